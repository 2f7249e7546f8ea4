/*
 * Maps one input to one output in a mode chosen by kind. With 0 it opens an encrypted item row
 * with key and returns a Result holding a login entry, null or a failure. With any other value it
 * returns an HMAC over a content block's offset, index and data, keyed by a digest that includes
 * key.
 */
package app.vault;

import app.autofill2.AppUtils;
import app.contacts.ByteStrings;
import app.recovery.EnvelopeKt;
import app.util.VaultHelpers;
import bytes.ByteSource;
import collections.ByteArrays;
import content.ContentBlock;
import functions.Action1;
import intrinsics.Intrinsics;
import java.security.SecureRandom;
import java.util.List;
import lists.SingletonLists;
import outcome.Result;

/**
 * Two-case function: decrypts an item index row into a login entry, or
 * derives the keyed digest bytes of a content block.
 */
public final class ItemRowMapper implements u6.Function1 {
    /**
     * 0 selects row decryption; every other value selects block digesting.
     */
    public final int kind;

    public final byte[] key;

    public ItemRowMapper(int kind, byte[] key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DiskItem row = (DiskItem) obj;
                Intrinsics.checkNotNullParameter(row, "row");
                String id = row.itemId;
                Object obj2;
                try {
                    SecureRandom random = EnvelopeKt.random;
                    // The context given to open is built from two fixed strings and the row's item
                    // id.
                    byte[] payload = EnvelopeKt.open(this.key, row.payload, EnvelopeKt.join(new String[]{"dkp1", "item", id}));
                    List sampleEntries = VaultRepository.sampleEntries;
                    // Payloads that aren't login items map to null.
                    obj2 = VaultHelpers.isLoginKind(payload) ?
                        LoginEntry.copy(VaultHelpers.parseLoginItem(id, row.rev, payload), null, null, null, null, null, null, null, null, false,
                                null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 1566719) :
                        null;
                } catch (Exception e) {
                    // Any exception from opening or parsing becomes a failure value instead of
                    // propagating, so invoke itself returns normally.
                    obj2 = SingletonLists.failure(e);
                }
                // Every path (login, non-login or exception) comes back wrapped in a Result that
                // the caller has to unwrap.
                return new Result(obj2);
            }
            default: {
                ContentBlock writeContentBlocks = (ContentBlock) obj;
                Intrinsics.checkNotNullParameter(writeContentBlocks, "$this$writeContentBlocks");
                long offset = writeContentBlocks.offset;
                int index = writeContentBlocks.index;
                byte[] data = writeContentBlocks.data;
                // 64-bit offset written as two 32-bit halves, low half first
                byte[] offsetBytes = new byte[8];
                // Example: offset 0x100000002 gives low half 2 at bytes 0 to 3 and high half 1 at
                // bytes 4 to 7.
                AppUtils.writeIntLE(offsetBytes, (int) (0xffffffffL & offset), 0);
                AppUtils.writeIntLE(offsetBytes, (int) (offset >>> 32), 4);

                ByteSource byteString = ByteSource.EMPTY;
                // Per-block HMAC key: SHA-512 of the 8 offset bytes followed by key, so each
                // offset gets its own key.
                ByteSource digest = ByteStrings.of(ByteArrays.plus(offsetBytes, this.key)).digest("SHA-512");

                byte[] indexBytes = new byte[Integer.BYTES];

                AppUtils.writeIntLE(indexBytes, index, 0);
                // The authenticated message is offset (8 bytes), index (4 bytes), then data, so n
                // data bytes are hashed as 12 + n bytes.
                return ByteStrings.of(ByteArrays.plus(ByteArrays.plus(offsetBytes, indexBytes), data)).hmac(digest).toByteArray();
            }
        }
    }
}
