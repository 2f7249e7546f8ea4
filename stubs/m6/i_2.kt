package m6

import kotlin.coroutines.Continuation

// kotlin.coroutines.jvm.internal.SuspendLambda; o = invokeSuspend, l = create (in Kotlin, so Kotlin subclasses override o and l as plain functions)
abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun o(result: Any?): Any?

    abstract fun l(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    override fun invokeSuspend(result: Result<Any?>): Any? = o(result.exceptionOrNull()?.let { failure(it) } ?: result.getOrNull())

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = l(value, completion as Continuation<Any?>)
}
