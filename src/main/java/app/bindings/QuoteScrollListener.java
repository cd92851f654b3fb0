package app.bindings;

import android.view.View;

import com.talrero.textbasic.fragment.QuoteFragment;

import g3.a_2;

import n3.e_2;

public final class QuoteScrollListener implements View.OnScrollChangeListener {

    public final QuoteFragment quoteFragment;

    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        e_2[] propertyDelegates = QuoteFragment.delegatedProperties;
        var fragment=this.quoteFragment;
        a_2.z(fragment, "this$0");

        // Only the sign of the vertical delta matters: down shrinks the fab and up extends it;
        // zero, as in a horizontal-only scroll, does nothing.
        int diffY = y - oldY;
        if ((diffY) > 0) {
            var l = fragment.getBinding2().fab;
            l.shrink();
        } else if (diffY < 0) {
            var l = fragment.getBinding2().fab;
            l.extend();
        }
    }

    public QuoteScrollListener(QuoteFragment quoteFragment) {
        this.quoteFragment = quoteFragment;
    }
}
