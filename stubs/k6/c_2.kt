package k6

// kotlin.coroutines.Continuation (Kotlin users; the Java files name the real type)
typealias c_2 = kotlin.coroutines.Continuation<Any?>
