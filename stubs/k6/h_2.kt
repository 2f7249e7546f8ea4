package k6

// kotlin.coroutines.CoroutineContext (Kotlin users)
typealias h_2 = kotlin.coroutines.CoroutineContext
