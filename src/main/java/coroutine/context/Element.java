/*
 * A single context entry that identifies itself by the key getKey returns.
 */
package coroutine.context;

/**
 * A context of one element, which is found in a context under its key.
 */
public interface Element extends CoroutineContext {
  Key getKey();
}
