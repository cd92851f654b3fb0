/*
 * Has one shared instance and a private constructor that allows no other, so this key matches by
 * identity.
 */
package coroutine.context;

/** The key of a context's Interceptor. */
public final class InterceptorKey implements Key<Interceptor> {
    public static final InterceptorKey instance = new InterceptorKey();

    private InterceptorKey() {
    }
}
