package app.vault;

import app.contacts.EntryReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Field reader of the store file's "secret_key" object (VaultFieldParser): its "present" flag goes to the
 * holder; every other key's value is skipped. kind is always 0.
 */
public final class VaultSecretKeyReader implements u6.Function1 {
    public final v6.p_2 present;
    public final int kind;
    public final EntryReader reader;

    public VaultSecretKeyReader(v6.p_2 present, int kind, EntryReader reader) {
        this.present = present;
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object key) {
        if ("present".equals(key)) {
            present.d = reader.readBoolean();
        } else {
            reader.skipValue();
        }
        return Unit.INSTANCE;
    }
}
