/*
 * Immutable value for the import screen: whether an import is running, an optional error text, an
 * optional KeePass file Uri, an optional CSV import state, and six callbacks. The constructor
 * hands each callback with its name to v6.i_2.e before storing any field. equals, hashCode and
 * toString cover all ten fields in the same order, so two states are equal only when every field,
 * callbacks included, compares equal through v6.i_2.a.
 */
package app.ui2;

import android.net.Uri;
import app.vault2.CsvImportState;

public final class ImportUiState {
	public ImportUiState(boolean importing, String error, Uri keePassPick, CsvImportState csv, u6.c_2 onPick, u6.f_2 onImportKeePass, u6.a_2 onImportCsv, u6.a_2 onDeleteFile, u6.a_2 onKeepFile, u6.a_2 onClose) {
		// The three optional fields (error, keePassPick, csv) get no such check; they are also the
		// only fields that hashCode guards against null.
		v6.i_2.e(onPick, "onPick");
		v6.i_2.e(onImportKeePass, "onImportKeePass");
		v6.i_2.e(onImportCsv, "onImportCsv");
		v6.i_2.e(onDeleteFile, "onDeleteFile");
		v6.i_2.e(onKeepFile, "onKeepFile");
		v6.i_2.e(onClose, "onClose");
		this.importing = importing;
		this.error = error;
		this.keePassPick = keePassPick;
		this.csv = csv;
		this.onPick = onPick;
		this.onImportKeePass = onImportKeePass;
		this.onImportCsv = onImportCsv;
		this.onDeleteFile = onDeleteFile;
		this.onKeepFile = onKeepFile;
		this.onClose = onClose;
	}

    @Override
    public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ImportUiState)) {
			return false;
		} else {
			ImportUiState that = (ImportUiState)other;
			if (this.importing != that.importing) {
				return false;
			} else if (!v6.i_2.a(this.error, that.error)) {
				return false;
			} else if (!v6.i_2.a(this.keePassPick, that.keePassPick)) {
				return false;
			} else if (!v6.i_2.a(this.csv, that.csv)) {
				return false;
			} else if (!v6.i_2.a(this.onPick, that.onPick)) {
				return false;
			} else if (!v6.i_2.a(this.onImportKeePass, that.onImportKeePass)) {
				return false;
			} else if (!v6.i_2.a(this.onImportCsv, that.onImportCsv)) {
				return false;
			} else if (!v6.i_2.a(this.onDeleteFile, that.onDeleteFile)) {
				return false;
			} else if (!v6.i_2.a(this.onKeepFile, that.onKeepFile)) {
				return false;
			} else if (!v6.i_2.a(this.onClose, that.onClose)) {
				return false;
			} else {
				return true;
			}
		}
	}

    @Override
    public int hashCode() {
		// Folds the fields with the usual multiplier 31, starting from the boolean's hash; a null
		// error, Uri or CSV state adds 0 instead of calling hashCode.
		int result = Boolean.hashCode(this.importing);
		result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
		result = result * 31 + (this.keePassPick == null ? 0 : this.keePassPick.hashCode());
		result = result * 31 + (this.csv == null ? 0 : this.csv.hashCode());
		// The six callbacks are hashed without a null guard.
		result = result * 31 + this.onPick.hashCode();
		result = result * 31 + this.onImportKeePass.hashCode();
		result = result * 31 + this.onImportCsv.hashCode();
		result = result * 31 + this.onDeleteFile.hashCode();
		result = result * 31 + this.onKeepFile.hashCode();
		result = result * 31 + this.onClose.hashCode();
		return result;
	}

    @Override
    public String toString() {
		// The text is labelled "ImportUi", not the class name.
		return "ImportUi(importing=" + this.importing + ", error=" + this.error + ", keePassPick=" + this.keePassPick + ", csv=" + this.csv + ", onPick=" + this.onPick + ", onImportKeePass=" + this.onImportKeePass + ", onImportCsv=" + this.onImportCsv + ", onDeleteFile=" + this.onDeleteFile + ", onKeepFile=" + this.onKeepFile + ", onClose=" + this.onClose + ")";
	}

	public final boolean importing;
    public final String error;
    public final Uri keePassPick;
    public final CsvImportState csv;
    public final u6.c_2 onPick;
    public final u6.f_2 onImportKeePass;
    public final u6.a_2 onImportCsv;
    public final u6.a_2 onDeleteFile;
    public final u6.a_2 onKeepFile;
    public final u6.a_2 onClose;
}
