package p3;

import kotlin.text.StringsKt;

/** Text checks. */
public final class c_2 {
    private c_2() {
    }

    /** True when text is empty or only white space. */
    public static boolean o2(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
