package app.alerts3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Runs an action, then hands a result to a callback: the silent sound choice, or a dated CSV
 * file name.
 */
public final class CsvExportAction implements u6.a_2 {
    public final u6.a_2 action;
    public final u6.c_2 onResult;
    public final int kind;

    public CsvExportAction(u6.a_2 action0, u6.c_2 action1, int kind) {
        this.kind = kind;
        this.action = action0;
        this.onResult = action1;
    }

    @Override // u6.a_2
    public final Object a() {
        switch (kind) {
            case 0: {
                // Both kinds run action before handing anything to onResult.
                this.action.a();
                AlertSoundChoice silentChoice = AlertSoundChoice.SILENT_CHOICE;
                this.onResult.h(silentChoice);
                return f6.p_2.a;
            }
            default: {
                this.action.a();
                // Locale.US keeps the date digits ASCII under any device language. The date itself
                // follows the default time zone.
                String str = "PriviTra-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".csv";
                this.onResult.h(str);
                return f6.p_2.a;
            }
        }
    }
}
