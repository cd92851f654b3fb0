package i3;

import kotlin.jvm.internal.Lambda;

/** The base of the app's function classes, with the number of arguments they take. */
public abstract class g_2 extends Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
