package e7

// kotlinx.coroutines.CoroutineStart
typealias v_2 = kotlinx.coroutines.CoroutineStart
