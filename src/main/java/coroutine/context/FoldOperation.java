/*
 * Packs several two-argument fold steps into one class, chosen by the integer kind. Kind 0 joins
 * elements into a comma-separated string, and kinds 1 and 2 merge an element into an accumulated
 * context through appendElement. Kinds 3 and 4 and any unknown kind return the accumulator, and
 * kind 5 returns null.
 */
package coroutine.context;

import g3.a_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FoldOperation extends Lambda implements Function2 {
  /**
   * The string join uses kind 0, and the context merge uses kind 1.
   */
  public static final FoldOperation stringFold = new FoldOperation(0);
  public static final FoldOperation plusFold = new FoldOperation(1);
  public final int kind;
  
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch(kind) {
    case 0: {
      String acc0 = (String)obj;
      Element element = (Element)obj2;
      a_2.z(acc0, "acc");
      a_2.z(element, "element");
      // Folding from "" over elements A and B gives "A", then "A, B".
      return acc0.length() == 0 ? element.toString() : acc0 + ", " + element;
    } 
    case 1: {
      CoroutineContext acc = (CoroutineContext)obj;
      Element element2 = (Element)obj2;
      return appendElement(element2, acc);
    } 
    case 2: {
      CoroutineContext context = (CoroutineContext)obj;
      Element element3 = (Element)obj2;
      // Kind 2 also calls appendElement, but there it takes the default branch and uses plus.
      return appendElement(element3, context);
    } 
    case 3: {
      Boolean acc2 = Boolean.valueOf(((Boolean)obj));
      Element element4 = (Element)obj2;
      return (Object)Boolean.valueOf(acc2);
    } 
    case 4: {
      Element element5 = (Element)obj2;
      return obj;
    } 
    case 5: {
      Element element6 = (Element)obj2;
      return null;
    } 
    }
    Object ref = obj;
    Element element7 = (Element)obj2;
    return (Object)ref;
  }
  
  public final CoroutineContext appendElement(Element element, CoroutineContext context) {
    switch(kind) {
    case 1: {
      a_2.z(context, "acc");
      a_2.z(element, "element");
      // Removing the element's own key first makes the new element replace any old one with that
      // key.
      CoroutineContext minusKey = context.minusKey(element.getKey());
      EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.instance;
      // When nothing else remains, the element itself is the whole result.
      if(minusKey == (CoroutineContext)emptyCoroutineContext) 
        return element;
      InterceptorKey interceptorKey = InterceptorKey.instance;
      Interceptor foldedInterceptor = (Interceptor)minusKey.get(interceptorKey);
      if(foldedInterceptor == null) 
        return (CoroutineContext)new CombinedContext(element, minusKey);
      // the interceptor is kept at the front of the combined context
      CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
      if(minusKey2 == (CoroutineContext)emptyCoroutineContext) 
        return (CoroutineContext)new CombinedContext(foldedInterceptor, element);
      return (CoroutineContext)new CombinedContext(foldedInterceptor, (CoroutineContext)new CombinedContext(element, minusKey2));
    } 
    default:
      // Kinds other than 1 fall back to the context's own plus.
      return context.plus(element);
    }
  }
  
  public FoldOperation(int i) {
    // The arity 2 matches Function2.
    super(2);
    this.kind = i;
  }
}
