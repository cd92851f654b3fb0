package o2;

import coroutine.context.Interceptor;
import coroutine.context.Key;

/** The key of a context's Interceptor. */
public final class e_2 implements Key<Interceptor> {
    public static final e_2 e = new e_2();

    private e_2() {
    }
}
