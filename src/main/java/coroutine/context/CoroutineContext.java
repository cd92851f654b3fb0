package coroutine.context;

import h3.p;

public abstract interface CoroutineContext {
  /**
   * Visits each element, passing the accumulator along through the operation.
   */
  abstract <R> R fold(R r, p p);
  
  abstract <E extends Element> E get(Key<E> key);
  
  abstract CoroutineContext minusKey(Key key);
  
  abstract CoroutineContext plus(CoroutineContext coroutinecontext);
}
