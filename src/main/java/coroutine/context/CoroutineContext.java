/*
 * Defines a keyed set of elements that can be folded over, looked up by key, stripped of a key and
 * joined with another context.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

public abstract interface CoroutineContext {
  abstract <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation);
  
  abstract <E extends Element> E get(Key<E> key);
  
  abstract CoroutineContext minusKey(Key key);
  
  abstract CoroutineContext plus(CoroutineContext coroutinecontext);
}
