/*
 * Checks a key-indexed set of coroutine context elements: how plus replaces or adds elements, how
 * minusKey drops one, how get works through a plain or abstract key, how fold walks elements
 * oldest first, and how equality ignores order. El is a named element whose toString prints its
 * name, so a context's toString shows element order.
 */
package coroutine.context;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Element whose toString is only its name, so contexts print as lists of names.
     */
    static class El extends AbstractElement {
        final String n;
        El(Key k, String n) { super(k); this.n = n; }
        public String toString() { return n; }
    }
    /**
     * Registered under the interceptor key so plus treats it as the interceptor.
     */
    static class Ic extends El implements Interceptor {
        Ic() { super(InterceptorKey.instance, "I"); }
    }
    /**
     * The only type the abstract key's function accepts.
     */
    static class Sub extends El {
        Sub(Key k) { super(k, "S"); }
    }
    /**
     * Anonymous instances, so the three keys are distinct by identity.
     */
    static final Key KA = new Key() {}, KB = new Key() {}, KC = new Key() {};
    final El a = new El(KA, "A"), b = new El(KB, "B"), c = new El(KC, "C");

    @Test
    public void plusReplacesSameKeyAndKeepsInterceptorFirst() {
        El a2 = new El(KA, "A2");
        // Adding a2 under KA removes a and appends a2 after b.
        CoroutineContext ab = a.plus(b).plus(a2);
        assertEquals("[B, A2]", ab.toString());
        assertSame(a2, ab.get(KA));
        assertSame(ab, ab.plus(EmptyCoroutineContext.instance));
        assertSame(a, EmptyCoroutineContext.instance.plus(a));
        Ic i = new Ic();
        // The interceptor stays at the end of the printed order even when added first.
        assertEquals("[A, I]", i.plus(a).toString());
        CoroutineContext iab = i.plus(a).plus(b);
        assertEquals("[A, B, I]", iab.toString());
        assertSame(i, iab.get(InterceptorKey.instance));
    }

    @Test
    public void minusKeyDropsOneElement() {
        CoroutineContext ab = a.plus(b);
        // Removing one of two elements returns the remaining element itself, not a one-element
        // context.
        assertSame(b, ab.minusKey(KA));
        assertSame(a, ab.minusKey(KB));
        // Removing an absent key returns the same instance.
        assertSame(ab, ab.minusKey(KC));
        assertEquals("[B, C]", ab.plus(c).minusKey(KA).toString());
        assertSame(EmptyCoroutineContext.instance, a.minusKey(KA));
    }

    @Test
    public void getThroughAbstractKey() {
        // Its base key is KA, and its function returns the element only if it is a Sub.
        AbstractKey sub = new AbstractKey(KA, e -> e instanceof Sub ? e : null) {};
        El s = new Sub(KA);
        assertSame(s, b.plus(s).plus(c).get(sub));
        assertSame(s, b.plus(s).get(new AbstractKey(sub, e -> e) {}));
        // The element under KA is found but rejected by the function, so get returns null.
        assertNull(b.plus(a).get(sub));
        assertNull(b.plus(c).get(sub));
        El t = new Sub(sub);
        // An element keyed by the abstract key itself is also found through it.
        assertSame(t, b.plus(t).get(sub));
    }

    @Test
    public void foldVisitsOldestFirst() {
        CoroutineContext abc = a.plus(b).plus(c);
        assertEquals("ABC", abc.fold("", (acc, e) -> acc + "" + e));
        assertEquals("[A, B]", a.plus(b).toString());
        // An empty context returns the initial value without calling the operation.
        assertEquals("x", EmptyCoroutineContext.instance.fold("x", (acc, e) -> "y"));
    }

    @Test
    public void equalsIgnoresOrder() {
        assertEquals(a.plus(b).plus(c), c.plus(b).plus(a));
        // Equal contexts built in different orders also hash alike.
        assertEquals(a.plus(b).hashCode(), b.plus(a).hashCode());
        assertNotEquals(a.plus(b), a.plus(c));
        assertNotEquals(a.plus(b), a.plus(b).plus(c));
    }
}
