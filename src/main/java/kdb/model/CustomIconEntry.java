/*
 * Stores a CredentialHelper icon, a data map and a name in final fields, keeping the references
 * passed to the constructor.
 */
package kdb.model;

import app.autofill2.CredentialHelper;
import java.util.Map;

public final class CustomIconEntry extends x1.c_2 {
    public final CredentialHelper icon;
    public final Map data;
    public final String name;

    public CustomIconEntry(kdbxmodel.Version parent, CredentialHelper icon, Map data, String name) {
        this.icon = icon;
        this.data = data;
        this.name = name;
    }
}
