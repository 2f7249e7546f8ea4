// PointerInputScope under its R8 name, as app.alerts.SuspendTask kinds 11, 12 and 14 cast to it.
package z1

typealias z_2 = androidx.compose.ui.input.pointer.PointerInputScope
