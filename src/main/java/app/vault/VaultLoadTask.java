/*
 * Runs one of several reads of the vault store, chosen by taskKind when a() is called, each
 * starting from readHeader. Kinds 0 to 3 report on the header: the number of items marked
 * droppedBySync, the device-wrapped key, a SyncBundle built from the items and keyring fields, and
 * the set of entry kinds. Kind 4 opens the vault through the device wrap and installs the key and
 * contents in the repository. Every other kind returns the header itself, which may be null.
 * Checked exceptions from any kind escape unchecked through sneakyThrow.
 */
package app.vault;

import app.recovery.DekIdKt;
import app.recovery.EnvelopeKt;
import app.sync.SyncBundle;
import app.sync.SyncCipherItem;
import app.sync.SyncException;
import app.sync.SyncKeyring;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VaultLoadTask implements u6.a_2 {
    public final int taskKind;
    public final VaultRepository store;

    public VaultLoadTask(VaultRepository vaultRepository, int taskKind) {
        this.taskKind = taskKind;
        this.store = vaultRepository;
    }

    @Override
    public final Object a() {
        try {
            int i = this.taskKind;
            VaultRepository vaultRepository = this.store;
            switch (i) {
                case 0:
                    DiskStore header = vaultRepository.readHeader();
                    int count = 0;
                    if (header != null) {
                        List<DiskItem> list = header.items;
                        if (list != null && (!list.isEmpty())) {
                            Iterator<DiskItem> it = list.iterator();
                            while (it.hasNext()) {
                                if (it.next().droppedBySync) {
                                    count++;
                                    // count turns negative only if it wraps past
                                    // Integer.MAX_VALUE; that branch calls g6.o_2.n0, and throw
                                    // null then raises NullPointerException.
                                    if (count < 0) {
                                        g6.o_2.n0();
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                    return Integer.valueOf(count);
                case 1:
                    DiskStore header2 = vaultRepository.readHeader();
                    String deviceWrap = header2 != null ? header2.wrappedVkDevice : null;
                    // A missing header and a missing device wrap both give "" rather than null.
                    return deviceWrap == null ? "" : deviceWrap;
                case 2:
                    DiskStore desk = vaultRepository.readHeader();
                    if (desk != null) {
                        String wrappedVk = desk.wrappedVk;
                        // The wrapped vault key and each item payload are checked against "dkp1.".
                        // A vault key that fails throws SyncException, while a failing item or one
                        // marked droppedBySync is just left out.
                        if (!d7.f_2.O0(wrappedVk) && d7.m_2.z0(wrappedVk, "dkp1.", false)) {
                            List<DiskItem> items = desk.items;
                            ArrayList<DiskItem> arrayList = new ArrayList<>();
                            Iterator<DiskItem> it2 = items.iterator();
                            while (it2.hasNext()) {
                                DiskItem diskItem = it2.next();
                                if (!d7.f_2.O0(diskItem.itemId) && d7.m_2.z0(diskItem.payload, "dkp1.", false) && !diskItem.droppedBySync) {
                                    arrayList.add(diskItem);
                                }
                            }
                            ArrayList arrayList2 = new ArrayList(g6.p_2.p0(arrayList));
                            for (DiskItem diskItem2 : arrayList) {
                                arrayList2.add(new SyncCipherItem(diskItem2.itemId, diskItem2.rev, diskItem2.payload, diskItem2.entryKind, Integer.valueOf(diskItem2.pushedRev)));
                            }
                            SecureRandom secureRandom = EnvelopeKt.random;
                            String encodedSalt = EnvelopeKt.encodeBase64(desk.salt);
                            byte[] key = vaultRepository.key;
                            // The keyring's dekId is computed from the loaded key, or is null when
                            // no key is loaded; recoveryPending is copied from the header.
                            return new SyncBundle(new SyncKeyring(encodedSalt, desk.iterations, desk.wrappedVk, key != null ? DekIdKt.compute(key) : null, desk.wrappedRecovery, 16), arrayList2, desk.recoveryPending);
                        }
                        throw new SyncException("local wrapped vault key is not a dkp1 envelope", 0);
                    }
                    // Reached only with no header; a header whose wrap fails the check throws
                    // SyncException above instead.
                    throw new IllegalStateException("missing store");
                case 3:
                    DiskStore desk2 = vaultRepository.readHeader();
                    Set set = null;
                    if (desk2 != null) {
                        List<DiskItem> list2 = desk2.items;
                        ArrayList arrayList3 = new ArrayList(g6.p_2.p0(list2));
                        for (DiskItem diskItem3 : list2) {
                            arrayList3.add(diskItem3.entryKind);
                        }
                        set = g6.n_2.W0(arrayList3);
                    }
                    // The kinds end up in a Set, so a repeated kind counts once; with no header,
                    // g6.x_2.d is returned instead.
                    return set == null ? g6.x_2.d : set;
                case 4:
                    DiskStore desk3 = vaultRepository.readHeader();
                    if (desk3 == null) {
                        throw new ReasonedException("no vault on disk", null, 6);
                    }
                    String wrappedDevice = desk3.wrappedVkDevice;
                    // containsKey is given the wrap string itself, and a false result stops the
                    // open before any decoding.
                    if (!vaultRepository.containsKey(wrappedDevice)) {
                        throw new ReasonedException("no device wrap", null, 6);
                    }
                    byte[] wrappedKey;
                    try {
                        wrappedKey = EnvelopeKt.decodeBase64(wrappedDevice);
                    } catch (Exception e) {
                        // Decoding and decryption failures keep the underlying exception as cause;
                        // the other failures here carry none.
                        throw new ReasonedException("bad device wrap", e, 4);
                    }
                    byte[] vaultKey = vaultRepository.client.unwrap(wrappedKey);
                    if (vaultKey == null) {
                        throw new ReasonedException("device unwrap failed", null, 6);
                    }
                    MapPair contents;
                    try {
                        // The repository's key and contents are replaced only after this succeeds,
                        // so any failure up to here leaves the open vault as it was; on failure,
                        // vaultKey is first handed to g6.m_2.m0.
                        contents = vaultRepository.decryptAndMerge(vaultKey, desk3);
                    } catch (Exception e) {
                        g6.m_2.m0(vaultKey);
                        throw new ReasonedException("could not open items", e, 4);
                    }
                    // The previous key goes to g6.m_2.m0 before being replaced, the same treatment
                    // vaultKey gets on failure.
                    byte[] oldKey = vaultRepository.key;
                    if (oldKey != null) {
                        g6.m_2.m0(oldKey);
                    }
                    vaultRepository.key = vaultKey;
                    // secretKey is reloaded from deviceKeyFile only when the header says one is
                    // present; otherwise the loaded one is kept.
                    if (desk3.secretKeyPresent) {
                        byte[] oldSecretKey = vaultRepository.secretKey;
                        if (oldSecretKey != null) {
                            g6.m_2.m0(oldSecretKey);
                        }
                        vaultRepository.secretKey = vaultRepository.readSaltFile(vaultRepository.deviceKeyFile());
                    }
                    vaultRepository.restoreSnapshot(contents);
                    String dekId = DekIdKt.compute(vaultKey);
                    // A stale dekId in the header is rewritten, but a failed write is ignored so
                    // the vault still opens.
                    if (!v6.i_2.a(desk3.dekId, dekId)) {
                        try {
                            VaultRepository.saveStoreMeta(vaultRepository, desk3, null, dekId, null, null, 26);
                        } catch (Exception unused) {
                        }
                    }
                    return f6.p_2.a;
                case 5:
                    return vaultRepository.readHeader();
                case 6:
                    return vaultRepository.readHeader();
                default:
                    return vaultRepository.readHeader();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
