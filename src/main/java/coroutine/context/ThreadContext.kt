package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import marker.Marker

// marks a context that holds no thread context elements
@JvmField
val NO_ELEMENTS_MARKER = Marker("NO_THREAD_ELEMENTS", 2)

@Suppress("UNCHECKED_CAST")
fun restoreState(context: CoroutineContext, state: Any?) {
    if (state === NO_ELEMENTS_MARKER) return
    // first check slow-path if we have ThreadContextElements
    if (state is ContextSnapshot) {
        // slow-path
        for (i in state.elements.indices.reversed()) {
            val element = state.elements[i]!!
            val value = state.values[i]
            element.H(value)
        }
    } else {
        // fast-path
        (context.fold(null, FindElement) as ThreadContextElement<Any?>).H(state)
    }
}

// yields the single element itself, or the number of elements when there are several
private fun getCoroutineCount(context: CoroutineContext): Any {
    return context.fold<Any?>(0, CountElements)!!
}

@Suppress("UNCHECKED_CAST")
fun updateState(context: CoroutineContext, state: Any?): Any? {
    // A null state means the elements are counted now; otherwise the earlier result is reused.
    var th = state ?: getCoroutineCount(context)
    return when {
        th === 0 -> NO_ELEMENTS_MARKER
        th is Int -> {
            // With several elements, the count sizes the snapshot arrays.
            context.fold(ContextSnapshot(context, th), AppendState)
        }
        else -> (th as ThreadContextElement<*>).updateThreadContext(context)
    }
}
