/*
 * Handles one field name at a time while a vault JSON object is read. h reads that field's value
 * from the shared JsonReader and stores it in the matching holder's d field, or appends to items.
 * Each branch reads the value straight from the reader, so the reader must sit at the value when h
 * is called.
 */
package app.vault;

import common.JsonReader;
import java.util.ArrayList;

// Reads one top-level vault field by name into the matching holder; unknown fields are skipped.
public final class VaultFieldParser implements u6.c_2 {
    public final v6.t_2 $format;
    public final JsonReader $reader;
    public final v6.t_2 $wrappedVk;
    public final v6.t_2 $wrappedVkDevice;
    public final v6.r_2 $failedAttempts;
    public final v6.s_2 $lockedUntilMs;
    public final v6.t_2 $dekId;
    public final v6.t_2 $wrappedRecovery;
    public final v6.p_2 $recoveryPending;
    public final v6.t_2 $kdfParams;
    public final v6.t_2 $kdfSalt;
    public final ArrayList $items;
    public final VaultRepository this$0;
    public final v6.p_2 $pepper;

    public VaultFieldParser(v6.t_2 format, JsonReader reader, v6.t_2 wrappedVk, v6.t_2 wrappedVkDevice, v6.r_2 failedAttempts, v6.s_2 lockedUntilMs, v6.t_2 dekId, v6.t_2 wrappedRecovery, v6.p_2 recoveryPending, v6.t_2 kdfParams, v6.t_2 kdfSalt, ArrayList items, VaultRepository vaultRepository, v6.p_2 pepper) {
        $format = format;
        $reader = reader;
        $wrappedVk = wrappedVk;
        $wrappedVkDevice = wrappedVkDevice;
        $failedAttempts = failedAttempts;
        $lockedUntilMs = lockedUntilMs;
        $dekId = dekId;
        $wrappedRecovery = wrappedRecovery;
        $recoveryPending = recoveryPending;
        $kdfParams = kdfParams;
        $kdfSalt = kdfSalt;
        $items = items;
        this$0 = vaultRepository;
        $pepper = pepper;
    }

    @Override
    public final Object h(Object o) {
        String name = (String) o;
        v6.i_2.e(name, "name");
        JsonReader reader = $reader;
        switch (name) {
                case "secret_key":
                        // The whole nested object goes to VaultSecretKeyReader with the pepper
                        // holder.
                        reader.readObject(new VaultSecretKeyReader($pepper, 0, reader));
                        break;
                case "dek_id": {
                        reader.skipWhitespace();
                        // A literal null is consumed without reading a string.
                        String value = reader.consumeLiteral("null") ? null : reader.readString();
                        // A null, or a value that d7.f_2.O0 accepts, leaves dekId.d null;
                        // wrapped_recovery follows the same rule.
                        $dekId.d = value != null && !d7.f_2.O0(value) ? value : null;
                        break;
                }
                case "format": {
                        reader.skipWhitespace();
                        String value = reader.consumeLiteral("null") ? null : reader.readString();
                        // Unlike dek_id, null here becomes an empty string rather than null.
                        $format.d = value != null ? value : "";
                        break;
                }
                case "failed_attempts":
                        $failedAttempts.d = reader.readInt();
                        break;
                case "wrapped_vk":
                        // Read with readString directly, with no null-literal check as the other
                        // string fields have.
                        $wrappedVk.d = reader.readString();
                        break;
                case "kdf":
                        // The nested kdf object fills both the parameter and salt holders through
                        // UiTask.
                        reader.readObject(new UiTask($kdfParams, reader, $kdfSalt));
                        break;
                case "items": {
                        // Each array element is handed to DispatchTask.invoke, which was given the
                        // items list and the repository.
                        u6.a_2 readItem = new DispatchTask($items, this$0, reader)::invoke;
                        reader.expect('[');
                        reader.skipWhitespace();
                        // Peeks without consuming, so an empty array ends here with only the ']'
                        // consumed.
                        if (reader.charAt(reader.pos) == ']') {
                                reader.pos++;
                                break;
                        }
                        char separator;
                        do {
                                readItem.a();
                                reader.skipWhitespace();
                                // The separator is consumed. Worked: for [x,y] the loop reads x,
                                // takes ',', reads y, takes ']' and stops after two items.
                                separator = reader.charAt(reader.pos++);
                        }
                        while (separator == ',');
                        // Any other character is reported through reader.fail.
                        if (separator != ']') {
                                reader.fail("expected ',' or ']'");
                                throw null;
                        }
                        break;
                }
                case "wrapped_vk_device": {
                        reader.skipWhitespace();
                        String value = reader.consumeLiteral("null") ? null : reader.readString();
                        // Null becomes "" as it does for format.
                        $wrappedVkDevice.d = value != null ? value : "";
                        break;
                }
                case "wrapped_recovery": {
                        reader.skipWhitespace();
                        String value = reader.consumeLiteral("null") ? null : reader.readString();
                        $wrappedRecovery.d = value != null && !d7.f_2.O0(value) ? value : null;
                        break;
                }
                case "recovery_pending":
                        $recoveryPending.d = reader.readBoolean();
                        break;
                case "locked_until_ms":
                        $lockedUntilMs.d = reader.readLong();
                        break;
                default:
                        // Unknown names have their value skipped so reading continues with the
                        // next field.
                        reader.skipValue();
                        break;
        }
        return f6.p_2.a;
    }
}
