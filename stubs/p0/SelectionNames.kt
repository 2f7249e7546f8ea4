// foundation text-selection internals (R8 names) as app.alerts.SuspendTask kinds 11, 12 and 14 cast to them; they are
// internal in the library and nothing in the app makes those kinds, so these are bare stand-ins.
package p0

/** The mouse-selection observer of a selectable text (kind 12). */
interface l

/** The selection state kind 11 hands to its gesture block. */
interface e1_2

/** The text-field target of kind 14's tap handler. */
interface y_2
