// LayoutCoordinates under its R8 name, as app.alerts.SuspendTask kind 8 casts to it.
package f2

typealias c1_2 = androidx.compose.ui.layout.LayoutCoordinates
