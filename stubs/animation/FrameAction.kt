package animation

/**
 * withFrameNanos callbacks (R8-merged lambda class); <init>(target, kind). Kind 3 wraps the frame callback target
 * (a (Long) -> Any? lambda) and runs it with the frame time.
 */
class FrameAction(private val target: Any?, private val kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (target as (Long) -> Any?)(frameTimeNanos)
}
