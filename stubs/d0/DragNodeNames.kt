// foundation drag and bringIntoView internals as app.alerts.SuspendTask's merged library lambdas (kinds 3, 4, 8) cast
// to them; nothing in the app makes those kinds, so these are the smallest stand-ins.
package d0

/** The anchored-drag node a drag's deltas go to (SuspendTask kind 3). */
abstract class m0_2

/** The drag scope a draggable's deltas go to (SuspendTask kind 4). */
abstract class m1_2

/** One queued bringIntoView request: a = its bounds (a() = the rect or null), b = the caller's continuation. */
class i_2(@JvmField val a: u6.a_2, @JvmField val b: e7.g_2)
