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

        // Only the sign of the vertical delta matters: down and up call the fab with 2 and 3;
        // zero, as in a horizontal-only scroll, does nothing.
        int diffY = y - oldY;
        if ((diffY) > 0) {
            var l = fragment.getBinding().fab;
            l.e(2);
        } else if (diffY < 0) {
            var l = fragment.getBinding().fab;
            l.e(3);
        }
    }

    public QuoteScrollListener(QuoteFragment quoteFragment) {
        this.quoteFragment = quoteFragment;
    }
}
