package scheduling;

import android.content.Context;

import java.io.File;

import app.alerts3.BootScheduleStore;

/** The boot schedule, in device-protected storage so that it can be read before the user unlocks. */
public final class AlertStoreFactory {
    private AlertStoreFactory() {
    }

    public static BootScheduleStore create(Context context) {
        return new BootScheduleStore(new File(context.createDeviceProtectedStorageContext().getFilesDir(), "boot-schedule.json"));
    }
}
