package coroutine.context;

/**
 * The element that a context keeps first, found under InterceptorKey.instance.
 */
public interface Interceptor extends Element {
}
