package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(previous: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // the first element found is kept itself, further ones turn it into a count
            val count = previous as? Int ?: 1
            // Zero becomes the first element itself; a second element makes 2, a third 3.
            return if (count == 0) element else count + 1
        }
        return previous
    }
}
