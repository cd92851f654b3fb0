/*
 * Key for a derived element type that keeps a transform to apply to elements and the first key of
 * its chain.
 */
package coroutine.context;

import g3.a_2;

import kotlin.jvm.functions.Function1;

/**
 * @see coroutine.context.Key
 */
public abstract class AbstractKey implements Key {
  public final Function1 transform;
  public final Key topKey;
  
  public AbstractKey(Key baseKey, Function1 transform) {
    a_2.z(baseKey, "baseKey");
    this.transform = transform;
    // Chained keys copy their base's topKey, so base plain P gives P, and a key built on that one
    // also gives P.
    this.topKey = (baseKey instanceof AbstractKey) ? ((AbstractKey)baseKey).topKey : baseKey;
  }
  
  public final Element mapElement(Element element) {
    a_2.z(element, "element");
    return (Element) this.transform.invoke(element);
  }
}
