package coroutine.context;

/**
 * The element that a context keeps first, found under o2.e_2.e.
 */
public interface Interceptor extends Element {
}
