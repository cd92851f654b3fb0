package app.bindings;

import adapter.QuoteAdapter;

import com.talrero.textbasic.fragment.QuoteFragment;

import g3.a_2;

import i3.g_2;

import a3.e_2;

/**
 * Inserts entry at a fixed position in the fragment's quote list; position must lie between 0 and
 * the list size, or ArrayList.add throws IndexOutOfBoundsException.
 */
public final class InsertQuoteAction extends g_2 implements h3.a_2 {

    public final QuoteFragment fragment;

    public final int position;

    public final String entry;

    @Override
    public final Object a() {
        QuoteAdapter quoteAdapter = this.fragment.adapter;
        if (quoteAdapter == null) {
            a_2.Z1("quoteAdapter");
            throw null;
        }
        var position = this.position;
        var text = this.entry;
        a_2.z(text, "entry");

        quoteAdapter.entries.add(position, text);
        quoteAdapter.notifyItemInserted(position);
        return e_2.a;
    }

    public InsertQuoteAction(QuoteFragment quoteFragment, int p2, String str) {
        super(0);
        this.fragment = quoteFragment;
        this.position = p2;
        this.entry = str;
    }
}
