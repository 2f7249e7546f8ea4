/*
 * A two-argument suspend lambda that collects `$this` in one of two ways chosen by `$kind`. For
 * kind 0 the argument is a ProducerScope, wrapped in SendingCollector (imported as
 * SoundChoiceKind) so that each collected value is sent into the producer's channel. Any other
 * kind passes the argument to collect directly as a FlowCollector. invoke makes a new instance
 * through create and starts it, and label moves from 0 to 1 once collection has begun. The
 * file-level opt-in and suppressions allow use of the coroutines library's internal collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.sharedflow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector as SoundChoiceKind

@Suppress("ktlint:standard:property-naming")
internal class SharingCollectLambda(private val `$this`: FlowOperator, `$completion`: Continuation<Any?>?, private val `$kind`: Int) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    /**
     * 0 before collection starts and 1 after; any other value throws.
     */
    private var label = 0
    private var `L$0`: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SharingCollectLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each invocation gets its own instance with the same operator and kind and the argument
     * stored in `L$0`, so concurrent invocations share no state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val kFunction2 = SharingCollectLambda(`$this`, completion as Continuation<Any?>, `$kind`)
        kFunction2.`L$0` = value
        return kFunction2
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (`$kind`) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows at once if the lambda was started with a failure.
                        `$result`.getOrThrow()
                        label = 1
                        // The cast requires kind 0 to be invoked with a ProducerScope; any other
                        // argument fails here with a ClassCastException.
                        val sharedFlowLambdaLift = SoundChoiceKind(`L$0` as ProducerScope<Any?>)
                        if (`$this`.collect(sharedFlowLambdaLift, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }

                    1 -> {
                        // Runs after a suspended collection ends, and rethrows any failure it
                        // ended with.
                        `$result`.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> when (label) {
                0 -> {
                    `$result`.getOrThrow()
                    label = 1
                    // For this kind the argument must already be a FlowCollector; it receives
                    // every value that `$this` emits.
                    if (`$this`.collect(`L$0` as FlowCollector<Any?>, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }

                1 -> {
                    `$result`.getOrThrow()
                    return Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
