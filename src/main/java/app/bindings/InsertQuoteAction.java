/*
 * No-argument Kotlin function that, when invoked, inserts the captured entry into the quote
 * adapter's list at the captured position and reports that single insertion to the RecyclerView,
 * returning Unit.
 */
package app.bindings;

import adapter.QuoteAdapter;

import com.talrero.textbasic.fragment.QuoteFragment;

import g3.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertQuoteAction extends Lambda implements Function0 {

    public final QuoteFragment fragment;

    public final int position;

    public final String entry;

    @Override
    public final Object invoke() {
        QuoteAdapter quoteAdapter = this.fragment.adapter;
        if (quoteAdapter == null) {
            a_2.Z1("quoteAdapter");
            throw null;
        }
        var position = this.position;
        var text = this.entry;
        a_2.z(text, "entry");

        // position must lie between 0 and the list size, or ArrayList.add throws
        // IndexOutOfBoundsException; the notify call follows so the view matches the list.
        quoteAdapter.entries.add(position, text);
        quoteAdapter.notifyItemInserted(position);
        return Unit.INSTANCE;
    }

    public InsertQuoteAction(QuoteFragment quoteFragment, int p2, String str) {
        super(0);
        this.fragment = quoteFragment;
        this.position = p2;
        this.entry = str;
    }
}
