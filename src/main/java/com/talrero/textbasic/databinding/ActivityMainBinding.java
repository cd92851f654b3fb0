/*
 * Inflates the main activity layout and keeps its root LinearLayout, its bottom navigation and its
 * fragment host. inflate is the only way to build one, because the constructor is private.
 */
package com.talrero.textbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrero.textbasic.R;

/** The views of activity_main: the bottom navigation and the screens' host. */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final BottomNavigationView navView;
    public final FragmentContainerView navHost;

    private ActivityMainBinding(LinearLayout root, BottomNavigationView navView, FragmentContainerView navHost) {
        this.root = root;
        this.navView = navView;
        this.navHost = navHost;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are left to whoever attaches it.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The root must be a LinearLayout or the cast throws ClassCastException. Both children are
        // looked up anywhere in the tree below the root.
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.nav_view), root.findViewById(R.id.nav_host));
    }
}
