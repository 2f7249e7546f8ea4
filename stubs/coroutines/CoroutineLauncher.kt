package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// kotlinx.coroutines.BuildersKt/CoroutineScopeKt: launch (R8 shape: start dropped, $default mask kept), runBlocking, CoroutineScope(ctx); launch of a suspend-function-typed block
@Suppress("UNCHECKED_CAST")
open class CoroutineLauncher {
    companion object {
        /**
         * With bit 2 of the mask clear, the start is always UNDISPATCHED, because no start
         * argument is taken. The library would use the start the caller passed.
         */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
            scope.launch(
                if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
                if ((mask and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
                block as suspend CoroutineScope.() -> Unit,
            )

        @JvmStatic
        fun launch(scope: CoroutineScope, block: Function2<*, *, *>): Job = launch(scope, null, block, 3)

        /** The project's Kotlin receivers pass classes that implement a suspend function type. */
        @JvmStatic
        @JvmName("launchSuspend")
        fun launch(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch(block = block)

        @JvmStatic
        fun runBlocking(block: Function2<*, *, *>): Any? =
            kotlinx.coroutines.runBlocking(block = block as suspend CoroutineScope.() -> Any?)

        @JvmStatic
        fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    }
}
