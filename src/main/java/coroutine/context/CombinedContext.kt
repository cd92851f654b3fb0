/*
 * Holds a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left and ending in a context that is not a CombinedContext. Lookups start at the outermost
 * element and walk left, while fold visits the leftmost entry first. minusKey rebuilds only the
 * nodes outside the removed element and reuses the rest.
 */
package coroutine.context

import g3.a_2
import java.io.Serializable

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // This node's element is checked before moving left, so an outer element shadows inner
            // ones; the loop avoids recursion on long chains.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // Removing the only other entry leaves just this element rather than a one-entry node.
            newLeft === EmptyCoroutineContext.instance -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds its element plus a left that is not a
        // CombinedContext.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", FoldOperation.stringFold) + "]"

    override fun plus(context: CoroutineContext): CoroutineContext = a_2.q1(this, context)

    // Checks that every element of the given context is also present in this one.
    private tailrec fun containsAll(context: CombinedContext): Boolean {
        if (!contains(context.element)) return false
        val next = context.left
        return if (next is CombinedContext) containsAll(next) else contains(next as Element)
    }
}
