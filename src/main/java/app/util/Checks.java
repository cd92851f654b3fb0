/*
 * Gives Java code one place to call Kotlin's Intrinsics checks and the ViewBindings child lookup.
 * Each method only forwards its arguments, so the thrown types and messages are those of the
 * library calls.
 */
package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and view checks that the app's bindings and listeners run, handed on to Kotlin's and
 * ViewBinding's own.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws UninitializedPropertyAccessException for the property that was read unset. */
    public static void throwUninitializedPropertyAccessException(String name) {
        // The library call always throws, so although this is declared void, a call here never
        // returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Finds the view with the given id below root, or null. */
    public static View findChildViewById(View root, int id) {
        // Gives null rather than throwing when nothing matches, which leaves the decision to
        // callers such as FragmentSettingsNewBinding.find.
        return ViewBindings.findChildViewById(root, id);
    }
}
