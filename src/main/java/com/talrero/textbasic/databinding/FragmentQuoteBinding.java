/*
 * Holds the quote screen's button, list, floating button and root, all passed in by its maker;
 * getRoot returns the CoordinatorLayout.
 */
package com.talrero.textbasic.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The views of the quotes screen; QuoteBindingFactory makes it. */
public final class FragmentQuoteBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final CoordinatorLayout coordinatorLayout;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;

    /**
     * primaryButton comes before the root in the parameters, so callers must not assume the root
     * comes first here.
     */
    public FragmentQuoteBinding(MaterialButton primaryButton, CoordinatorLayout coordinatorLayout,
            ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
        this.primaryButton = primaryButton;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns coordinatorLayout, which is the second argument, not the first.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
