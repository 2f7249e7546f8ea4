// collectAsState's collector (R8-merged lambda of compose-runtime): kind 0 writes each value into the produceState
// scope (app.alerts.SuspendTask kind 9).
package i4

class a_2(private val state: Any?, private val kind: Int) : h7.f_2 {
    override suspend fun emit(value: Any?) {
        (state as u0.e1_2).value = value
    }
}
