// The ripple node whose interaction collector app.alerts.SuspendTask kind 16 runs (a material internal). Nothing in
// the app makes that kind; the smallest stand-in.
package q0

interface a_2
