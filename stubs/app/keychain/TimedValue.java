// KeePass-format library: CustomDataValue (value and last-modification time), the kdb.model.CustomDataItem the
// replacement library reads (c5.g_2 is the same class).
package app.keychain;

import java.time.Instant;

public class TimedValue extends kdb.model.CustomDataItem {
    public TimedValue(String value, Instant lastModified) {
        super(value, lastModified);
    }
}
