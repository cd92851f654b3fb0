/*
 * Shared function object that turns the quote screen's root view into a FragmentQuoteBinding. It
 * looks up five child views in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. The root and three of the children become the binding's fields.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrero.textbasic.R;
import com.talrero.textbasic.databinding.FragmentQuoteBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import g3.a_2;

import app.functions.ViewBindingFunction;
import app.functions.reference.FunctionReferenceBase;

public final class QuoteBindingFactory extends FunctionReferenceBase implements ViewBindingFunction {

    public static final QuoteBindingFactory instance = new QuoteBindingFactory();

    @Override
    public final Object invoke(Object argument) {
        View view=(View)argument;
        a_2.z(view, "p0");

        // id of the view that is checked next; reported if it is missing
        int missingId = 2131361875;
        if ((TextView) a_2.Z(view, 2131361875) != null) {
            missingId = R.id.button4;
            MaterialButton materialButton = (MaterialButton) a_2.Z(view, R.id.button4);
            if (materialButton != null) {
                // The root itself must be a CoordinatorLayout, or this cast throws
                // ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                missingId = R.id.button5;
                ExtendedFloatingActionButton viewById = (ExtendedFloatingActionButton) a_2.Z(view, R.id.button5);
                if (viewById != null) {
                    missingId = R.id.quote_list;
                    RecyclerView viewById2 = (RecyclerView) a_2.Z(view, R.id.quote_list);
                    if (viewById2 != null) {
                        missingId = R.id.view3;
                        // This view and the first one are only checked for presence; neither is
                        // passed to the binding.
                        if ((AppBarLayout) a_2.Z(view, R.id.view3) != null) {
                            return new FragmentQuoteBinding(materialButton, coordinatorLayout, viewById, viewById2);
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public QuoteBindingFactory() {
        super(FragmentQuoteBinding.class, "bind(Landroid/view/View;)Lcom/talrero/textbasic/databinding/FragmentQuoteBinding;");
    }
}
