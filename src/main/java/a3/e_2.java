package a3;

import kotlin.Unit;

/** The value a function returns when it returns nothing. */
public final class e_2 {
    public static final Unit a = Unit.INSTANCE;

    private e_2() {
    }
}
