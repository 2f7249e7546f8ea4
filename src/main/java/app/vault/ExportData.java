/*
 * Immutable value holding export text and three counts (logins, others and passkeys), with
 * equality over all four fields and a hash built from the same four.
 */
package app.vault;

import app.contacts.HashHelper;

public final class ExportData {
    public final int logins;
    public final int others;
    public final int passkeys;
    public final String text;

    public ExportData(String text, int logins, int others, int passkeys) {
        v6.i_2.e(text, "text");
        this.text = text;
        this.logins = logins;
        this.others = others;
        this.passkeys = passkeys;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportData)) {
            return false;
        }
        ExportData exportData = (ExportData) other;
        if (!v6.i_2.a(this.text, exportData.text)) {
            return false;
        }
        if (this.logins != exportData.logins) {
            return false;
        }
        if (this.others != exportData.others) {
            return false;
        }
        return this.passkeys == exportData.passkeys;
    }

    public int hashCode() {
        // The text hash times 31 is passed to HashHelper.mixInt with logins, that result is passed
        // again with others, and the passkeys hash is added last.
        int hash = HashHelper.mixInt(this.others, HashHelper.mixInt(this.logins, this.text.hashCode() * 31, 31), 31);
        return Integer.hashCode(this.passkeys) + hash;
    }

    public String toString() {
        // The text is left out, so two exports with the same counts print identically.
        return "Export(logins=" + this.logins + ", others=" + this.others + ", passkeys=" + this.passkeys + ")";
    }
}
