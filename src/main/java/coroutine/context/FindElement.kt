/*
 * Fold step that keeps the first ThreadContextElement met and ignores all later elements. It
 * yields null when the context holds none.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object FindElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return found ?: (element as? ThreadContextElement<*>)
    }
}
