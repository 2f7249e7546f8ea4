package cursor

/** The frame callback of the cursor's first-frame wait (R8 lambda object): ignores the frame time. */
class CursorFrame private constructor() : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = CursorFrame()
    }
}

/** The text cursor's controller (foundation text field internals): the stream of its cursor state, or null. */
abstract class CursorController {
    abstract fun stateStream(): Any?
}

/** What a cursor-state collector updates (foundation text field internals); no member is read here. */
abstract class CursorTarget
