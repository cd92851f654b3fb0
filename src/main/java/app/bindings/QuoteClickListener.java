/*
 * Click listener shared by two buttons of the quote screen, told apart by type. Type 0 saves the
 * quotes, then hands the context theme, the coordinator layout and the force-save string to
 * a_2.M1. Any other type appends an empty entry to the adapter's list, reports the insertion and
 * scrolls to the last item.
 */
package app.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.QuoteAdapter;

import com.talrero.textbasic.R;
import com.talrero.textbasic.fragment.QuoteFragment;

import g3.a_2;

import n3.e_2;

import java.util.ArrayList;

public final class QuoteClickListener implements View.OnClickListener {

    public final int type;

    public final QuoteFragment fragment;

    @Override
    public final void onClick(View view) {
        var t = this.type;
        var fragment = this.fragment;
        switch (t) {
            case 0: {
                e_2[] propertyDelegates = QuoteFragment.delegatedProperties;
                a_2.z(fragment, "this$0");
                // Saving comes first, so a_2.M1 is reached only if saveQuotes returns normally.
                fragment.saveQuotes();
                var h = fragment.getContext();
                var theme = h.getTheme();
                a_2.y(theme, "context.theme");
                CoordinatorLayout cal = fragment.getBinding2().coordinatorLayout;
                a_2.y(cal, "binding.coordinatorLayout");
                var text = fragment.getString(R.string.quote_fragment_force_save);
                a_2.y(text, "getString(R.string.quote_fragment_force_save)");
                a_2.M1(theme, cal, text, null, null, 28);
                return;
            }
            default: {
                e_2[] propertyDelegates = QuoteFragment.delegatedProperties;
                a_2.z(fragment, "this$0");
                QuoteAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    a_2.Z1("quoteAdapter");
                    throw null;
                }
                ArrayList arrayList = adapter.entries;
                arrayList.add("");
                // Index of the entry just appended: with three entries before the click, the list
                // grows to four and the new item is at 3.
                int i = arrayList.size() - 1;
                adapter.notifyItemInserted(i);

                var recyclerView = fragment.getBinding2().recyclerView;
                QuoteAdapter quoteAdapter = fragment.adapter;
                if (quoteAdapter == null) {
                    a_2.Z1("quoteAdapter");
                    throw null;
                }
                // The count is read after the insertion, so it already includes the new entry.
                int position = quoteAdapter.getItemCount() - 1;
                // smooth scroll to the new last entry, unless layout is suppressed
                recyclerView.smoothScrollToPosition(position);
                return;
            }
        }
    }

    public QuoteClickListener(QuoteFragment quoteFragment, int p1) {
        this.type = p1;
        this.fragment = quoteFragment;
    }
}
