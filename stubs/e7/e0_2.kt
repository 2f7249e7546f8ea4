package e7

// kotlinx.coroutines.DisposableHandle: the handle Job.invokeOnCompletion hands back (the copied emitWithFallback
// launch block of the focusable node disposes it once the interaction is emitted), so the real type.
typealias e0_2 = kotlinx.coroutines.DisposableHandle
