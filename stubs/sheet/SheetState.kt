package sheet

/** A sheet's state (material3 sheet internals): the animator that moves the sheet. */
abstract class SheetState {
    abstract val animator: Any?
}
