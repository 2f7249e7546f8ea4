/*
 * Supplies the label text for one button, chosen by mode: 0 Dismiss, 1 Snooze 5 min, 2 Open
 * PriviTra, 3 the phone notification sounds entry, and any other value Audio file. The five shared
 * instances are wrapped by AlertButtonSlots and SoundSlots. The method e receives the button
 * scope, the composer and the change flags, checks the scope with v6.i_2.e under the receiver name
 * of its button kind, and passes its label to f5_2.b.
 */
package app.alerts3;

import f0.m1_2;

import r0.f5_2;

// Label content for the alert screen's buttons and the sound picker buttons.
public final class AlertButtonContent implements u6.f_2 {

    /**
     * Mode 0 is the only case whose scope check uses the name $this$Button; the others use
     * $this$OutlinedButton.
     */
    public static final AlertButtonContent DISMISS_BUTTON = new AlertButtonContent(0);

    public static final AlertButtonContent SNOOZE_BUTTON = new AlertButtonContent(1);

    public static final AlertButtonContent OPEN_BUTTON = new AlertButtonContent(2);

    public static final AlertButtonContent SOUND_BUTTON = new AlertButtonContent(3);

    public static final AlertButtonContent AUDIO_BUTTON = new AlertButtonContent(4);

    /**
     * Values above 3 fall through to the audio file label, so a new label needs its own case
     * before default.
     */
    public final int mode;

    @Override
    public final Object e(Object obj, Object obj1, Object obj2) {
        // Each case casts the same three arguments, so a wrong argument type fails at the cast
        // before the label is passed on.
        switch (mode) {
            case 0: {
                m1_2 write = (m1_2) obj;
                u0.o_2 changed = (u0.o_2) obj1;
                int invoke = ((Number) obj2).intValue();
                v6.i_2.e(write, "$this$Button");
                // Example: flags 16 give 16 & 17 == 16, so when changed.z() is true only
                // changed.N() runs; flags 17 give 17, and the label is passed on.
                if ((invoke & 17) == 16 && changed.z()) {
                    changed.N();
                } else {
                    f5_2.b("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, changed, 6, 0, 131070);
                }
                break;
            }
            case 1: {
                m1_2 write = (m1_2) obj;
                u0.o_2 changed = (u0.o_2) obj1;
                int invoke = ((Number) obj2).intValue();
                v6.i_2.e(write, "$this$OutlinedButton");
                if ((invoke & 17) == 16 && changed.z()) {
                    changed.N();
                } else {
                    f5_2.b("Snooze 5 min", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, changed, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                m1_2 write = (m1_2) obj;
                u0.o_2 changed = (u0.o_2) obj1;
                int invoke = ((Number) obj2).intValue();
                v6.i_2.e(write, "$this$OutlinedButton");
                if ((invoke & 17) == 16 && changed.z()) {
                    changed.N();
                } else {
                    f5_2.b("Open PriviTra", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, changed, 6, 0, 131070);
                }
                break;
            }
            case 3: {
                m1_2 write = (m1_2) obj;
                u0.o_2 changed = (u0.o_2) obj1;
                int invoke = ((Number) obj2).intValue();
                v6.i_2.e(write, "$this$OutlinedButton");
                if ((invoke & 17) == 16 && changed.z()) {
                    changed.N();
                } else {
                    f5_2.b("Phone notification sounds…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, changed, 6, 0, 131070);
                }
                break;
            }
            default: {
                m1_2 write = (m1_2) obj;
                u0.o_2 changed = (u0.o_2) obj1;
                int invoke = ((Number) obj2).intValue();
                v6.i_2.e(write, "$this$OutlinedButton");
                if ((invoke & 17) == 16 && changed.z()) {
                    changed.N();
                } else {
                    f5_2.b("Audio file…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, changed, 6, 0, 131070);
                }
                break;
            }
        }
        return f6.p_2.a;
    }

    public AlertButtonContent(int mode) {
        this.mode = mode;
    }
}
