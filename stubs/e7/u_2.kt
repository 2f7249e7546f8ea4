package e7

// kotlinx.coroutines.CoroutineScope (Kotlin users; the Java files name the real type)
typealias u_2 = kotlinx.coroutines.CoroutineScope
