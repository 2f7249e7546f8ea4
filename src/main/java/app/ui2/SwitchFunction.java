/*
 * Single-argument function whose behaviour is fixed by kind. Several cases return a copy of a
 * vault object with one boolean flipped, some derive list keys, some only touch a semantics
 * receiver, one checks that the app's account exists with its permissions granted, and the default
 * turns a flat string list into Website objects. No case keeps state between calls.
 */
package app.ui2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import app.alerts.StringFormat;
import app.contacts2.SyncAccounts;
import app.vault.EntryKind;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.PasskeyLabels;
import app.vault.PasswordOptions;
import app.vault.TypedItem;
import app.vault.Website;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class SwitchFunction implements u6.c_2 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                PasswordOptions passwordOptions = (PasswordOptions) obj;
                v6.i_2.e(passwordOptions, "it");
                // The mask 27 (binary 11011) has only bit 2 clear, lining up with !lower as the
                // third value; the other values sit in set-bit slots.
                return PasswordOptions.copy(passwordOptions, 0, false, !passwordOptions.lower, false, false, 27);
            case 1:
                PasswordOptions passwordOptions2 = (PasswordOptions) obj;
                v6.i_2.e(passwordOptions2, "it");
                // Mask 23 (binary 10111) clears only bit 3, the slot of !digits.
                return PasswordOptions.copy(passwordOptions2, 0, false, false, !passwordOptions2.digits, false, 23);
            case 2:
                PasswordOptions passwordOptions3 = (PasswordOptions) obj;
                v6.i_2.e(passwordOptions3, "it");
                // Mask 29 (binary 11101) clears only bit 1, the slot of !upper.
                return PasswordOptions.copy(passwordOptions3, 0, !passwordOptions3.upper, false, false, false, 29);
            case 3:
                LoginEntry loginEntry = (LoginEntry) obj;
                v6.i_2.e(loginEntry, "it");
                // 2096895 is 2^21 − 1 minus 256, so only bit 8 is clear, matching favorite as the
                // ninth value.
                return LoginEntry.copy$default(loginEntry, null, null, null, null, null, null, null, null, !loginEntry.favorite, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2096895);
            case 4:
                LoginEntry loginEntry2 = (LoginEntry) obj;
                v6.i_2.e(loginEntry2, "it");
                return loginEntry2.id;
            case 5:
                TypedItem typedItem = (TypedItem) obj;
                v6.i_2.e(typedItem, "it");
                // The distinct prefixes keep an item and a passkey with equal ids from yielding
                // equal strings.
                return StringFormat.concat("item-", typedItem.id);
            case 6:
                PasskeyEntry passkeyEntry = (PasskeyEntry) obj;
                v6.i_2.e(passkeyEntry, "it");
                return StringFormat.concat("passkey-", passkeyEntry.id);
            case 7:
                TypedItem typedItem2 = (TypedItem) obj;
                v6.i_2.e(typedItem2, "it");
                return TypedItem.copy$default(typedItem2, null, null, null, null, !typedItem2.flagged, null, 0, 0, 0L, 0L, 0L, null, 0L, 65503);
            case 8:
                v6.i_2.e((m2.j_2) obj, "$this$semantics");
                return f6.p_2.a;
            case 9:
                PasskeyLabels passkeyLabels = (PasskeyLabels) obj;
                v6.i_2.e(passkeyLabels, "it");
                // Mask 23 clears only bit 3, the slot of !favorite here.
                return PasskeyLabels.copy(passkeyLabels, null, null, null, !passkeyLabels.favorite, null, 23);
            case 10:
                m2.t_2.d((m2.j_2) obj);
                return f6.p_2.a;
            case 11:
                m2.t_2.d((m2.j_2) obj);
                return f6.p_2.a;
            case 12:
                v6.i_2.e((m2.j_2) obj, "$this$semantics");
                return f6.p_2.a;
            case 13:
                Context context = (Context) obj;
                v6.i_2.e(context, "it");
                Account account = (Account) g6.m_2.q0(AccountManager.get(context).getAccountsByType("io.privitra.android"));
                // No account of the type means false before any permission is checked.
                if (account == null) {
                    return false;
                }
                String[] permissions = SyncAccounts.PERMISSIONS;
                // Only the first two entries of PERMISSIONS are checked, so it must hold at least
                // two; any result other than 0, the granted value, returns false.
                for (int i = 0; i < 2; i++) {
                    if (context.checkSelfPermission(permissions[i]) != 0) {
                        return false;
                    }
                }
                return true;
            case 14:
                m2.t_2.d((m2.j_2) obj);
                return f6.p_2.a;
            case 15:
                m2.t_2.d((m2.j_2) obj);
                return f6.p_2.a;
            default:
                List list = (List) obj;
                v6.i_2.e(list, "flat");
                f.c_2.i(2, 2);
                // The flat list alternates address and kind; group it into pairs.
                ArrayList chunks;
                if (list instanceof RandomAccess) {
                    int size = list.size();
                    int fullChunks = size / 2;
                    // Worked case: size 5 gives 2 full chunks plus 1 partial, capacity 3, and
                    // chunks [a,b], [c,d], [e].
                    int partialChunk = size % 2 == 0 ? 0 : 1;
                    chunks = new ArrayList<>(fullChunks + partialChunk);
                    // The start >= 0 test stops the loop if start += 2 overflows past
                    // Integer.MAX_VALUE.
                    for (int start = 0; start >= 0 && start < size; start += 2) {
                        int chunkSize = size - start;
                        // chunkSize becomes the smaller of 2 and what remains, so only the last
                        // chunk can be short.
                        if (2 <= chunkSize) {
                            chunkSize = 2;
                        }
                        ArrayList chunk = new ArrayList<>(chunkSize);
                        for (int offset = 0; offset < chunkSize; offset++) {
                            chunk.add(list.get(offset + start));
                        }
                        chunks.add(chunk);
                    }
                } else {
                    chunks = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    v6.i_2.e(iterator, "iterator");
                    Iterator windows;
                    if (!iterator.hasNext()) {
                        windows = g6.u_2.d;
                    } else {
                        windows = a.a_2.H(new d0.w_2(iterator, null));
                    }
                    while (windows.hasNext()) {
                        chunks.add((List) windows.next());
                    }
                }
                ArrayList websites = new ArrayList<>(g6.p_2.p0(chunks));
                int count = chunks.size();
                int index = 0;
                while (index < count) {
                    Object element = chunks.get(index);
                    index++;
                    // An odd-length input leaves a one-element last pair, and pair.get(1) then
                    // throws.
                    List pair = (List) element;
                    String address = (String) pair.get(0);
                    String kindName = (String) pair.get(1);
                    // kindName must exactly match an EntryKind constant name for valueOf to
                    // succeed.
                    websites.add(new Website(address, EntryKind.valueOf(kindName)));
                }
                return websites;
        }
    }
}
