/*
 * Fold step that calls updateThreadContext on each ThreadContextElement. It stores the returned
 * state and the element at the snapshot's current index, then advances the index, and passes other
 * elements through unchanged.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object AppendState : (ContextSnapshot, CoroutineContext.Element) -> ContextSnapshot {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: ContextSnapshot, element: CoroutineContext.Element): ContextSnapshot {
        if (element is ThreadContextElement<*>) {
            val state = element.updateThreadContext(result.context)
            result.values[result.index] = state
            result.elements[result.index++] = element as ThreadContextElement<Any?>
        }
        return result
    }
}
