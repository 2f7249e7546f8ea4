// The material3 node whose interaction collector app.alerts.SuspendTask kind 17 runs (internal there). Nothing in
// the app makes that kind; the smallest stand-in.
package r0;

public interface b1_2 {
}
