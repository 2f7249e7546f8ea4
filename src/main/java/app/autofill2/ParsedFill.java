/*
 * Holds the fields found on one screen for autofill: the app package, an optional web domain and
 * scheme, username, password and new-password ids, and item slots paired with their ids.
 * computeSaveSpec turns the username, password and card fields into a save data-type mask plus
 * required and optional ids. toSaveInfo feeds that result into an Android SaveInfo, or returns
 * null when the mask is zero. toBundle writes every field except keptForSave into a Bundle under
 * fixed keys, flattening each slot into a delimited string and its options into a nested bundle
 * keyed by position.
 */
package app.autofill2;

import android.os.Build;
import android.os.Bundle;
import android.service.autofill.SaveInfo;
import android.view.autofill.AutofillId;

import app.alerts.StringFormat;
import app.vault.ItemKind;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import state.BuilderUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ParsedFill {
    public final String packageName;
    public final String webDomain;
    public final List usernameIds;
    public final List passwordIds;
    /**
     * Each element is a Pair whose first value is an AutofillId and whose second is the ItemSlot
     * describing that field.
     */
    public final List items;
    public final boolean webPage;
    /**
     * In the shown code, these ids only travel through toBundle, equals, hashCode and toString; no
     * save logic here reads them.
     */
    public final List newPasswordIds;
    /**
     * Nullable, with the same Pair shape as items. When it is set, computeSaveSpec reads it in
     * place of items, so saving can use a different field set from filling.
     */
    public final List keptForSave;
    public final String webScheme;

    /**
     * Only packageName and the username, password and new-password lists are null-checked.
     * webDomain, keptForSave and webScheme may be null, and hashCode counts each null as 0.
     */
    public ParsedFill(String str, String str2, List list, List list2, List list3, boolean z, List list4, List list5, String str3) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        Intrinsics.checkNotNullParameter(list, "usernameIds");
        Intrinsics.checkNotNullParameter(list2, "passwordIds");
        Intrinsics.checkNotNullParameter(list4, "newPasswordIds");
        this.packageName = str;
        this.webDomain = str2;
        this.usernameIds = list;
        this.passwordIds = list2;
        this.items = list3;
        this.webPage = z;
        this.newPasswordIds = list4;
        this.keptForSave = list5;
        this.webScheme = str3;
    }

    /**
     * Static form of a call with defaults. Bit 1 of i replaces list with an empty list and bit 2
     * replaces str with null. For example, i = 3 ignores both arguments.
     */
    public static SaveInfo toSaveInfo(ParsedFill parsedFill, List list, String str, int i) {
        List list2;
        String str2;
        if ((i & 1) != 0) {
            list2 = EmptyList.INSTANCE;
        } else {
            list2 = list;
        }
        if ((i & 2) != 0) {
            str2 = null;
        } else {
            str2 = str;
        }
        // The SDK level is read once and passed to AutofillSaveInfo.applySaveInfo along with the
        // fill, saved list and extra string. That call runs after the ids and flags are set and
        // before build.
        int i2 = Build.VERSION.SDK_INT;
        parsedFill.getClass();
        Intrinsics.checkNotNullParameter(list2, "saved");
        Triple saveSpec = parsedFill.computeSaveSpec();
        // A null spec means no username, password or card-number field was found, so no SaveInfo
        // is offered at all.
        if (saveSpec == null) {
            return null;
        }
        int intValue = ((Number) saveSpec.getFirst()).intValue();
        List list4 = (List) saveSpec.getSecond();
        List list5 = (List) saveSpec.getThird();
        // The required ids come from the Triple's second value: the username and password ids, or
        // the card-number ids when there are none.
        SaveInfo.Builder builder = new SaveInfo.Builder(intValue, (AutofillId[]) list4.toArray(new AutofillId[0]));
        if (!list5.isEmpty()) {
            builder.setOptionalIds((AutofillId[]) list5.toArray(new AutofillId[0]));
        }
        // Outside web pages, offer saving once all password fields are gone.
        if (!parsedFill.passwordIds.isEmpty() && !parsedFill.webPage && parsedFill.webDomain == null) {
            builder.setFlags(1);
        }
        AutofillSaveInfo.applySaveInfo(builder, parsedFill, list2, str2, i2);
        return builder.build();
    }

    /**
     * Username and password ids are passed to g6.n_2.L0 first, then item ids taken from each
     * pair's first value, before conversion to an array.
     */
    public final AutofillId[] getAllIds() {
        List plus = g6.n_2.L0(this.usernameIds, this.passwordIds);
        List list = this.items;
        ArrayList arrayList = new ArrayList(g6.p_2.p0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((AutofillId) ((Pair) it.next()).getFirst());
        }
        return (AutofillId[]) g6.n_2.w0(g6.n_2.L0(plus, arrayList)).toArray(new AutofillId[0]);
    }

    /**
     * True as soon as either list holds an id; item slots are not considered.
     */
    public final boolean hasCredentials() {
        boolean z;
        if (!this.usernameIds.isEmpty()) {
            return true;
        }
        if (!this.passwordIds.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Returns the slots in the same order as items, so position i matches the id at position i of
     * the item ids.
     */
    public final ArrayList getItemValues() {
        List list = this.items;
        ArrayList arrayList = new ArrayList(g6.p_2.p0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((ItemSlot) ((Pair) it.next()).getSecond());
        }
        return arrayList;
    }

    /**
     * Covers only username and password ids. computeSaveSpec uses these as the required save ids.
     */
    public final AutofillId[] getFillIds() {
        return (AutofillId[]) g6.n_2.w0(g6.n_2.L0(this.usernameIds, this.passwordIds)).toArray(new AutofillId[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedFill)) {
            return false;
        }
        ParsedFill parsedFill = (ParsedFill) obj;
        if (!Intrinsics.areEqual(this.packageName, parsedFill.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webDomain, parsedFill.webDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usernameIds, parsedFill.usernameIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordIds, parsedFill.passwordIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, parsedFill.items)) {
            return false;
        }
        if (this.webPage == parsedFill.webPage) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPasswordIds, parsedFill.newPasswordIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keptForSave, parsedFill.keptForSave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webScheme, parsedFill.webScheme)) {
            return false;
        }
        return true;
    }

    /**
     * Returns (mask, required ids, optional ids), or null when the mask is 0.
     */
    public final Triple computeSaveSpec() {
        List list;
        List list2 = this.keptForSave;
        if (list2 != null) {
            list = list2;
        } else {
            list = this.items;
        }
        ArrayList arrayList = new ArrayList();
        // Keeps card fields other than CARD_CODE. The security code therefore never reaches either
        // card id list.
        for (Object next : list) {
            AutofillField autofillField = ((ItemSlot) ((Pair) next).getSecond()).role;
            if (autofillField.kind == ItemKind.Card && autofillField != AutofillField.CARD_CODE) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            // Only card-number fields are collected here. Other card fields such as expiry can be
            // optional ids, but they never set the card bit on their own.
            if (((ItemSlot) ((Pair) next2).getSecond()).role == AutofillField.CARD_NUMBER) {
                arrayList2.add(next2);
            }
        }
        ArrayList arrayList3 = new ArrayList(g6.p_2.p0(arrayList2));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            arrayList3.add((AutofillId) ((Pair) it2.next()).getFirst());
        }
        // SaveInfo data types: 8 username, 1 password, 4 credit card.
        int i = 0;
        // For example, a username field plus a card-number field gives 8 | 4 = 12. A lone password
        // field gives 1.
        if (!this.usernameIds.isEmpty()) {
            i = 8;
        }
        if (!this.passwordIds.isEmpty()) {
            i |= 1;
        }
        if (!arrayList3.isEmpty()) {
            i |= 4;
        }
        if (i == 0) {
            return null;
        }
        Collection collection = g6.m_2.x0(getFillIds());
        // With no username or password ids, the card-number ids become the required set. The mask
        // is nonzero here, so at least one list is non-empty.
        if (collection.isEmpty()) {
            collection = arrayList3;
        }
        // Optional ids exist only when a card number was found. They are built from the ids of all
        // non-code card fields together with the required collection.
        if (arrayList3.isEmpty()) {
            list2 = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList4 = new ArrayList(g6.p_2.p0(arrayList));
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                arrayList4.add((AutofillId) ((Pair) it3.next()).getFirst());
            }
            list2 = g6.n_2.K0(g6.n_2.w0(arrayList4), (Iterable) g6.n_2.W0(collection));
        }
        return new Triple(Integer.valueOf(i), collection, list2);
    }

    /**
     * The id lists are copied into new ArrayLists because Bundle only stores ArrayList-typed
     * parcelable and string lists.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("io.privitra.android.autofill.pkg", this.packageName);
        bundle.putString("io.privitra.android.autofill.domain", this.webDomain);
        bundle.putString("io.privitra.android.autofill.scheme", this.webScheme);
        bundle.putParcelableArrayList("io.privitra.android.autofill.user_ids", new ArrayList<>(this.usernameIds));
        bundle.putParcelableArrayList("io.privitra.android.autofill.pass_ids", new ArrayList<>(this.passwordIds));
        bundle.putParcelableArrayList("io.privitra.android.autofill.new_pass_ids", new ArrayList<>(this.newPasswordIds));
        bundle.putBoolean("io.privitra.android.autofill.web_page", this.webPage);
        List list = this.items;
        ArrayList arrayList = new ArrayList(g6.p_2.p0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((AutofillId) ((Pair) it.next()).getFirst());
        }
        bundle.putParcelableArrayList("io.privitra.android.autofill.item_ids", new ArrayList<>(arrayList));
        ArrayList arrayList2 = new ArrayList(g6.p_2.p0(list));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ItemSlot itemSlot = (ItemSlot) ((Pair) it2.next()).getSecond();
            // Each slot becomes one string built from its role name, year digits, separator and
            // multiline flag (1 or 0), using the "|" delimiter. The strings keep item order, so
            // position i pairs with item_ids position i.
            arrayList2.add(g6.n_2.G0(g6.m_2.c0(new Object[]{itemSlot.role.name(), itemSlot.yearDigits, itemSlot.separator, itemSlot.multiline ? 1 : 0}), "|", null, null, null, 62));
        }
        bundle.putStringArrayList("io.privitra.android.autofill.item_slots", new ArrayList<>(arrayList2));
        Bundle bundle2 = new Bundle();
        Iterable iterable = list;
        int i = 0;
        // Options go into a nested bundle keyed by the item's index as a string, and only slots
        // with non-null options get a key. For example, items [A without options, B with
        // ["x","y"]] store just key "1".
        for (Object next : iterable) {
            int i2 = i + 1;
            // The negative branch is reached only if the index counter overflows past
            // Integer.MAX_VALUE.
            if (i >= 0) {
                List list2 = ((ItemSlot) ((Pair) next).getSecond()).options;
                if (list2 != null) {
                    bundle2.putStringArrayList(String.valueOf(i), new ArrayList<>(list2));
                }
                i = i2;
            } else {
                g6.o_2.o0();
                throw null;
            }
        }
        bundle.putBundle("io.privitra.android.autofill.item_options", bundle2);
        return bundle;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        int hashCode3;
        // Fields are folded in declaration order with multiplier 31. Nullable webDomain,
        // keptForSave and webScheme contribute 0 when null.
        int hashCode = this.packageName.hashCode() * 31;
        String str = this.webDomain;
        int i = 0;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int hashCombineList = StringFormat.hashCombineList(this.usernameIds, (hashCode + hashCode2) * 31, 31);
        int hashCombineList2 = StringFormat.hashCombineList(this.passwordIds, hashCombineList, 31);
        int hashCombineList3 = StringFormat.hashCombineList(this.newPasswordIds, StringFormat.hashCombineBoolean(StringFormat.hashCombineList(this.items, hashCombineList2, 31), 31, this.webPage), 31);
        List list = this.keptForSave;
        if (list == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = list.hashCode();
        }
        int i2 = (hashCombineList3 + hashCode3) * 31;
        String str2 = this.webScheme;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringStart = StringFormat.stringStart("ParsedFill(packageName=", this.packageName, ", webDomain=", this.webDomain, ", usernameIds=");
        stringStart.append(this.usernameIds);
        stringStart.append(", passwordIds=");
        stringStart.append(this.passwordIds);
        stringStart.append(", items=");
        stringStart.append(this.items);
        stringStart.append(", webPage=");
        stringStart.append(this.webPage);
        stringStart.append(", newPasswordIds=");
        stringStart.append(this.newPasswordIds);
        stringStart.append(", keptForSave=");
        stringStart.append(this.keptForSave);
        stringStart.append(", webScheme=");
        return BuilderUtils.appendTail(stringStart, this.webScheme, ")");
    }
}
