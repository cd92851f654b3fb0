package coroutine.context;

/**
 * The key that an element of type E is stored and found under in a context.
 */
public interface Key<E extends Element> {
}
