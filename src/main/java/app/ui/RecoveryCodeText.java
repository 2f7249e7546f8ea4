/*
 * One-argument lambda with two behaviours chosen by kind: kind 0 tests an s3_2 value, and every
 * other kind turns a Boolean into a status sentence about the recovery code.
 */
package app.ui;

import r0.s3_2;

public final class RecoveryCodeText implements u6.c_2 {
    public final int kind;
    public final boolean replaced;

    public RecoveryCodeText(int i, boolean bl) {
        this.kind = i;
        this.replaced = bl;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                s3_2 value = (s3_2) obj;
                v6.i_2.e(value, "it");
                // True whenever replaced is set; otherwise true for every value except
                // s3_2.Hidden.
                return this.replaced || value != s3_2.Hidden;
            }
        }
        boolean anyDevice = (Boolean) obj;
        String string3;
        // replaced wins over the argument: with replaced true the device flag is ignored, false
        // gives the this-phone text and true the any-device text.
        if (this.replaced) {
            string3 = "Recovery code replaced. The old one no longer works.";
        } else if (!anyDevice) {
            string3 = "Recovery code on, for this phone.";
        } else {
            string3 = "Recovery code on. It works on any device signed in to your Skyhold account.";
        }
        return string3;
    }
}
