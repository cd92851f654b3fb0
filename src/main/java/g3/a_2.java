/*
 * Forwards short-named static calls to Checks, shows a snackbar with an optional action, and holds
 * the plus, get and minusKey rules for the context types. T0 is built on c0, so both follow the
 * same key rules.
 */
package g3;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.util.Checks;

import com.google.android.material.snackbar.Snackbar;

import coroutine.context.AbstractKey;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.EmptyCoroutineContext;
import coroutine.context.FoldOperation;
import coroutine.context.Key;

import kotlin.jvm.functions.Function0;

/**
 * The helpers the app's compiled code calls under short names: the null and view checks (see
 * app.util.Checks), the snackbar, and a coroutine context's plus and an element's get and minusKey.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * z, Z1, y and Z forward their arguments unchanged to the Checks methods in the same order.
     */
    public static void z(Object value, String name) {
        Checks.checkNotNullParameter(value, name);
    }

    public static void Z1(String name) {
        Checks.throwUninitializedPropertyAccessException(name);
    }

    public static void y(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }

    public static View Z(View root, int id) {
        return Checks.findChildViewById(root, id);
    }

    /**
     * Shows text in a snackbar on view, with the action under actionLabel when one is given, in the
     * theme's secondary colour. Bit 4 or 8 of defaults leaves out the action.
     */
    public static void M1(Resources.Theme theme, View view, String text, String actionLabel, Function0 action, int defaults) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        // defaults & 12 is zero only when bits 4 and 8 are both clear. For example, 0 or 3 keep
        // the action, while 4 or 12 drop it. A null action also leaves the action out.
        if ((defaults & 12) == 0 && action != null) {
            TypedValue colour = new TypedValue();
            // If the theme lacks colorSecondary, the action keeps the snackbar's default text
            // colour. Passing true follows references through to the final colour.
            if (theme.resolveAttribute(com.google.android.material.R.attr.colorSecondary, colour, true)) {
                snackbar.setActionTextColor(colour.data);
            }
            // The click lambda ignores the clicked view, calls action with no arguments and drops
            // its result.
            snackbar.setAction(actionLabel, clicked -> action.invoke());
        }
        snackbar.show();
    }

    /** The context holding the elements of both; those of other replace those with the same key. */
    public static CoroutineContext q1(CoroutineContext context, CoroutineContext other) {
        // Skips the fold when other is the shared empty instance and returns context itself.
        if (other == EmptyCoroutineContext.instance) {
            return context;
        }
        return other.fold(context, FoldOperation.plusFold);
    }

    /** The element itself when key is its key, or, for an AbstractKey over it, its mapped element. */
    public static Element c0(Element element, Key key) {
        if (key instanceof AbstractKey) {
            AbstractKey abstractKey = (AbstractKey) key;
            // The element matches if its key is this AbstractKey or is the AbstractKey's topKey;
            // mapElement then gives the result.
            boolean subKey = element.getKey() == key || abstractKey.topKey == element.getKey();
            return subKey ? abstractKey.mapElement(element) : null;
        }
        // Plain keys match by identity, not by equals.
        return element.getKey() == key ? element : null;
    }

    /** The empty context when get finds the element under key, else the element. */
    public static CoroutineContext T0(Element element, Key key) {
        // Any element that c0 finds, including one found through an AbstractKey, is removed, which
        // leaves the empty context.
        return c0(element, key) != null ? EmptyCoroutineContext.instance : element;
    }
}
