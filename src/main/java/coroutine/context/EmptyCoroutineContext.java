/*
 * Acts as the identity context through one shared instance: folding returns the initial value,
 * lookups find nothing, and adding or removing keeps the other side unchanged.
 */
package coroutine.context;

import g3.a_2;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext
  implements CoroutineContext, Serializable {
  /**
   * appendElement tests for emptiness by reference against this instance, so no other object
   * counts as empty there.
   */
  public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();
  
  @Override
  public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    return initial;
  }
  
  @Override
  public final Element get(Key key) {
    a_2.z(key, "key");
    return null;
  }
  
  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    a_2.z(context, "context");
    return context;
  }
  
  @Override
  public final CoroutineContext minusKey(Key key) {
    a_2.z(key, "key");
    return this;
  }
  
  @Override
  public final int hashCode() {
    // A fixed hash fits there being only one instance in use.
    return 0;
  }
  
  @Override
  public final String toString() {
    return "EmptyCoroutineContext";
  }
}
