/*
 * Base for a context element that acts as a context holding only itself. fold calls the operation
 * once, with the initial value and this element; get, plus and minusKey are passed to shared
 * static helpers.
 */
package coroutine.context;

import g3.a_2;

import kotlin.jvm.functions.Function2;

/**
 * @see coroutine.context.Element
 */
public abstract class AbstractElement implements Element {
  /**
   * Returned by getKey, this key identifies the element in lookups and removals.
   */
  private final Key key;
  
  @Override
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    a_2.z(operation, "operation");
    return operation.invoke(initial, this);
  }
  
  @Override
  public CoroutineContext plus(CoroutineContext context) {
    a_2.z(context, "context");
    return a_2.q1(this, context);
  }
  
  public AbstractElement(Key key) {
    this.key = key;
  }
  
  @Override
  public Element get(Key key) {
    return (Element) a_2.c0(this, key);
  }
  
  @Override
  public Key getKey() {
    return this.key;
  }
  
  @Override
  public CoroutineContext minusKey(Key key) {
    return a_2.T0(this, key);
  }
}
