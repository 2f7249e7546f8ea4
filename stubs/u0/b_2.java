// runtime's MainThreadId (R8 name; internal in runtime): a = the id of the main looper's thread.
package u0;

public final class b_2 {
    public static final long a = mainThreadId();

    private static long mainThreadId() {
        android.os.Looper looper = android.os.Looper.getMainLooper();
        return looper != null ? looper.getThread().getId() : -1L;
    }
}
