/*
 * Wraps an Android pointer type as a Compose pointer icon compared by that type alone.
 */
package app.pointer

/**
 * Pointer icon identified by an Android pointer type.
 */
class AndroidPointerIcon(val type: Int) : androidx.compose.ui.input.pointer.PointerIcon {
    override fun toString() = "AndroidPointerIcon(type=$type)"

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AndroidPointerIcon -> false
            type != other.type -> false
            else -> true
        }
    }

    /**
     * Returning the type itself keeps hashing consistent with equals.
     */
    override fun hashCode() = type
}
