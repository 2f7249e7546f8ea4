// The CancellationException a merged foundation lambda (app.alerts.SuspendTask kind 21) cancels its scope with once
// its block is done. Nothing in the app makes that kind; the smallest stand-in.
package s0

class d_2 : java.util.concurrent.CancellationException()

/** The value kinds 23 and 24 hand to their block (a foundation internal). */
interface x_2
