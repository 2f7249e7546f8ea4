/*
 * Keeps a JSON file of pending alerts, rung ids and a channel id. read parses it into a Snapshot
 * and falls back to EMPTY when the file is missing or cannot be parsed; write serializes a
 * Snapshot through a temporary file.
 */
package app.alerts3;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BootScheduleStore {
    public final File file;

    /** Lock object for callers that read, change and write back the schedule. */
    public static final Object LOCK = new Object();

    /**
     * read returns this for a missing or unreadable file, so it never returns null.
     */
    public static final Snapshot EMPTY = new Snapshot(null, g6.v_2.d, g6.x_2.d);

    public BootScheduleStore(File file) {
        this.file = file;
    }

    public Snapshot read() {
        if (!file.exists()) return EMPTY;
        try {
            JSONObject o = new JSONObject(r6.k_2.U(file));

            JSONArray alarms = o.optJSONArray("pending");
            if (alarms == null) alarms = new JSONArray();
            JSONArray reminders = o.optJSONArray("rung");
            if (reminders == null) reminders = new JSONArray();

            // write stores a null channel as an empty string; the check below decides when the
            // read value becomes null again.
            String channelId = o.optString("channel");
            if (d7.f_2.O0(channelId)) channelId = null;

            kotlin.ranges.IntProgression us = d7.g_2.q0(0, alarms.length());
            ArrayList<AlertEntry> out = new ArrayList<>(g6.p_2.p0(us));
            Iterator iterator0 = us.iterator();
            while (((kotlin.ranges.IntProgressionIterator) iterator0).hasNext()) {
                JSONObject entry = alarms.getJSONObject(((kotlin.ranges.IntProgressionIterator) iterator0).nextInt());
                // Each pending entry needs both id and fire_at_ms; a missing key throws, and the
                // whole file is then treated as empty.
                out.add(new AlertEntry(entry.getLong("id"), entry.getLong("fire_at_ms")));
            }

            us = d7.g_2.q0(0, reminders.length());
            ArrayList<Long> rungList = new ArrayList<>(g6.p_2.p0(us));
            Iterator iterator1 = us.iterator();
            while (((kotlin.ranges.IntProgressionIterator) iterator1).hasNext()) {
                rungList.add(reminders.getLong(((kotlin.ranges.IntProgressionIterator) iterator1).nextInt()));
            }
            // Rung ids are held as a Set, so an id listed twice in the file appears once.
            Set<Long> rung = g6.n_2.W0(rungList);

            return new Snapshot(channelId, out, rung);
        } catch (Exception e) {
            Log.w("PriviTraBootSchedule", "unreadable boot schedule; treating it as empty", e);
            return EMPTY;
        }
    }

    public void write(Snapshot s) {
        try {
        JSONObject o = new JSONObject()
            .put("channel", s.channelId == null ? "" : s.channelId);

        JSONArray alarms = new JSONArray();
        for (AlertEntry e : (List<AlertEntry>) s.pending) {
            alarms.put(new JSONObject().put("id", e.id).put("fire_at_ms", e.fireAtEpochMs));
        }
        o.put("pending", alarms);

        JSONArray reminders = new JSONArray();
        for (Long r : (Set<Long>) s.rung) reminders.put((long) r);
        o.put("rung", reminders);

        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        // The content goes to a temporary sibling that is renamed over the file; if the rename
        // fails, it is written straight to the file and the temporary file is removed.
        File tmp = new File(file.getParentFile(), b0.p_2.h(file.getName(), ".tmp"));
        r6.k_2.W(tmp, o.toString());
        if (!tmp.renameTo(file)) {
            r6.k_2.W(file, o.toString());
            tmp.delete();
        }
        } catch (Throwable undeclared$) {
            // Checked exceptions from file writing pass through unchanged, since write declares
            // none.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
