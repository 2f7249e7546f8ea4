/*
 * Stores a kdbxmodel.Version parent, a map of binaries and a CredentialHelper icon reference in
 * final fields, keeping the references passed to the constructor.
 */
package kdb.model;

import app.autofill2.CredentialHelper;
import java.util.Map;

public final class BinaryEntry extends x1.c_2 {
    public final Map binaries;
    public final CredentialHelper iconRef;

    public BinaryEntry(kdbxmodel.Version parent, Map binaries, CredentialHelper iconRef) {
        this.parent = parent;
        this.binaries = binaries;
        this.iconRef = iconRef;
    }

    public final kdbxmodel.Version parent;
}
