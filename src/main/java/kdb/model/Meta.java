/*
 * Holds a vault's metadata in final fields: generator, name, description and default user strings
 * with their change times, history limits, recycle-bin and template group ids, the last selected
 * and top visible group ids, a memory-protection set and maps of custom icons, custom data and
 * binaries. copy derives a new Meta in which only the header hash, seven change timestamps and the
 * binaries can be replaced, and every other field is carried over from the source. equals compares
 * all 27 fields null-safely, while hashCode folds them in the same order and needs some of them to
 * be non-null.
 */
package kdb.model;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * General vault settings, icons, custom data and binaries.
 */
public final class Meta {
    public final String generator;
    /**
     * headerHash may be null; hashCode maps a null to 0, and copy replaces it unless mask bit 2 is
     * set.
     */
    public final n7.c_2 headerHash;
    /**
     * Each Instant field may be null: hashCode substitutes 0 for a null, and equals treats two
     * nulls as equal.
     */
    public final Instant settingsChanged;
    public final String name;
    public final Instant nameChanged;
    public final String description;
    public final Instant descriptionChanged;
    public final String defaultUser;
    public final Instant defaultUserChanged;
    /**
     * maintenanceHistoryDays is the one field that toString formats through f6.m_2.a instead of
     * plain concatenation.
     */
    public final int maintenanceHistoryDays;
    public final String color;
    public final Instant masterKeyChanged;
    public final int masterKeyChangeRec;
    public final int masterKeyChangeForce;
    public final boolean recycleBinEnabled;
    /**
     * recycleBinUuid, entryTemplatesGroup, lastSelectedGroup and lastTopVisibleGroup are nullable
     * in hashCode, and copy has no bit for any of them.
     */
    public final UUID recycleBinUuid;
    public final Instant recycleBinChanged;
    public final UUID entryTemplatesGroup;
    public final Instant entryTemplatesGroupChanged;
    public final int historyMaxItems;
    public final int historyMaxSize;
    public final UUID lastSelectedGroup;
    public final UUID lastTopVisibleGroup;
    /**
     * memoryProtection and the three maps below are dereferenced by hashCode, so they must be
     * non-null; copy passes the source's set, icon map and data map on as the same references.
     */
    public final Set memoryProtection;
    public final Map customIcons;
    public final Map customData;
    /**
     * binaries is the only collection that copy can replace.
     */
    public final Map binaries;

    /**
     * Stores every argument as given, with no checks or copies; which fields may be null is
     * settled by hashCode, which dereferences generator, name, description, defaultUser, the set
     * and the maps directly.
     */
    public Meta(
            String generator,
            n7.c_2 headerHash,
            Instant settingsChanged,
            String name,
            Instant nameChanged,
            String description,
            Instant descriptionChanged,
            String defaultUser,
            Instant defaultUserChanged,
            int maintenanceHistoryDays,
            String color,
            Instant masterKeyChanged,
            int masterKeyChangeRec,
            int masterKeyChangeForce,
            boolean recycleBinEnabled,
            UUID recycleBinUuid,
            Instant recycleBinChanged,
            UUID entryTemplatesGroup,
            Instant entryTemplatesGroupChanged,
            int historyMaxItems,
            int historyMaxSize,
            UUID lastSelectedGroup,
            UUID lastTopVisibleGroup,
            Set memoryProtection,
            Map customIcons,
            Map customData,
            Map binaries
    ) {
        this.generator = generator;
        this.headerHash = headerHash;
        this.settingsChanged = settingsChanged;
        this.name = name;
        this.nameChanged = nameChanged;
        this.description = description;
        this.descriptionChanged = descriptionChanged;
        this.defaultUser = defaultUser;
        this.defaultUserChanged = defaultUserChanged;
        this.maintenanceHistoryDays = maintenanceHistoryDays;
        this.color = color;
        this.masterKeyChanged = masterKeyChanged;
        this.masterKeyChangeRec = masterKeyChangeRec;
        this.masterKeyChangeForce = masterKeyChangeForce;
        this.recycleBinEnabled = recycleBinEnabled;
        this.recycleBinUuid = recycleBinUuid;
        this.recycleBinChanged = recycleBinChanged;
        this.entryTemplatesGroup = entryTemplatesGroup;
        this.entryTemplatesGroupChanged = entryTemplatesGroupChanged;
        this.historyMaxItems = historyMaxItems;
        this.historyMaxSize = historyMaxSize;
        this.lastSelectedGroup = lastSelectedGroup;
        this.lastTopVisibleGroup = lastTopVisibleGroup;
        this.memoryProtection = memoryProtection;
        this.customIcons = customIcons;
        this.customData = customData;
        this.binaries = binaries;
    }

    // region Copy
    // A set bit in copy keeps the existing value of the matching field instead of the argument.
    public static Meta copy(Meta from, n7.c_2 headerHash, Instant settingsChanged, Instant nameChanged, Instant descriptionChanged, Instant defaultUserChanged, Instant recycleBinChanged, Instant entryTemplatesGroupChanged, LinkedHashMap binaries, int copy) {
        // Mask bit k matches the k-th constructor parameter, counting from zero: 2 is headerHash
        // (1), 4 settingsChanged (2), 16 nameChanged (4), 64 descriptionChanged (6), 256
        // defaultUserChanged (8), 65536 recycleBinChanged (16), 262144 entryTemplatesGroupChanged
        // (18) and 67108864 binaries (26).
        String generator = from.generator;
        // Example: copy = 6 keeps the source's headerHash and settingsChanged and ignores those
        // two arguments, while nameChanged and the other replaceable fields take the arguments.
        n7.c_2 headerHash2 = (copy & 2) != 0 ? from.headerHash : headerHash;
        Instant settingsChanged2 = (copy & 4) != 0 ? from.settingsChanged : settingsChanged;
        // Fields with no mask bit, such as name, are always read from the source, so copy cannot
        // change them; a new name needs the constructor.
        String name = from.name;
        Instant nameChanged2 = (copy & 16) != 0 ? from.nameChanged : nameChanged;
        String description = from.description;
        Instant descriptionChanged2 = (copy & 64) != 0 ? from.descriptionChanged : descriptionChanged;
        String defaultUser = from.defaultUser;
        Instant defaultUserChanged2 = (copy & 256) != 0 ? from.defaultUserChanged : defaultUserChanged;
        int maintenanceHistoryDays = from.maintenanceHistoryDays;
        String color = from.color;
        Instant masterKeyChanged = from.masterKeyChanged;
        int masterKeyChangeRec = from.masterKeyChangeRec;
        int masterKeyChangeForce = from.masterKeyChangeForce;
        boolean recycleBinEnabled = from.recycleBinEnabled;
        UUID recycleBinUuid = from.recycleBinUuid;
        // Each choice is made independently, so copy = 0 takes all eight replaceable values from
        // the arguments, including nulls; a null argument with a clear bit clears that field.
        Instant recycleBinChanged2 = (copy & 65536) != 0 ? from.recycleBinChanged : recycleBinChanged;
        UUID entryTemplatesGroup = from.entryTemplatesGroup;
        Instant entryTemplatesGroupChanged2 = (copy & 262144) != 0 ? from.entryTemplatesGroupChanged : entryTemplatesGroupChanged;
        int historyMaxItems = from.historyMaxItems;
        int historyMaxSize = from.historyMaxSize;
        UUID lastSelectedGroup = from.lastSelectedGroup;
        UUID lastTopVisibleGroup = from.lastTopVisibleGroup;
        Set memoryProtection = from.memoryProtection;
        Map customIcons = from.customIcons;
        Map customData = from.customData;
        // The binaries argument is a LinkedHashMap but is stored as a plain Map; with bit 67108864
        // set the argument is ignored and the source's map is shared.
        Map binaries2 = (copy & 67108864) != 0 ? from.binaries : binaries;

        // Arguments go in the constructor's order; swapping two of the same type, such as two
        // Instant values, would compile and quietly mix up fields.
        return new Meta(
                generator, headerHash2, settingsChanged2, name, nameChanged2, description, descriptionChanged2,
                defaultUser, defaultUserChanged2, maintenanceHistoryDays, color, masterKeyChanged, masterKeyChangeRec,
                masterKeyChangeForce, recycleBinEnabled, recycleBinUuid, recycleBinChanged2, entryTemplatesGroup,
                entryTemplatesGroupChanged2, historyMaxItems, historyMaxSize, lastSelectedGroup, lastTopVisibleGroup,
                memoryProtection, customIcons, customData, binaries2
        );
    }
    // endregion Copy

    @Override
    public String toString() {
        // Prints every field in declaration order, including the set and the maps in full through
        // their own toString.
        return "Meta(generator=" + generator + ", headerHash=" + headerHash + ", settingsChanged=" + settingsChanged + ", name=" + name + ", nameChanged=" + nameChanged + ", description=" + description + ", descriptionChanged=" + descriptionChanged + ", defaultUser=" + defaultUser + ", defaultUserChanged=" + defaultUserChanged + ", maintenanceHistoryDays=" + f6.m_2.a(maintenanceHistoryDays) + ", color=" + color + ", masterKeyChanged=" + masterKeyChanged + ", masterKeyChangeRec=" + masterKeyChangeRec + ", masterKeyChangeForce=" + masterKeyChangeForce + ", recycleBinEnabled=" + recycleBinEnabled + ", recycleBinUuid=" + recycleBinUuid + ", recycleBinChanged=" + recycleBinChanged + ", entryTemplatesGroup=" + entryTemplatesGroup + ", entryTemplatesGroupChanged=" + entryTemplatesGroupChanged + ", historyMaxItems=" + historyMaxItems + ", historyMaxSize=" + historyMaxSize + ", lastSelectedGroup=" + lastSelectedGroup + ", lastTopVisibleGroup=" + lastTopVisibleGroup + ", memoryProtection=" + memoryProtection + ", customIcons=" + customIcons + ", customData=" + customData + ", binaries=" + binaries + ")";
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch;
     * Intrinsics.areEqual is true for two nulls and false when only one side is null, so nullable
     * fields need no extra checks.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meta)) {
            return false;
        }
        Meta other = (Meta) obj;
        if (!Intrinsics.areEqual(generator, other.generator)) {
            return false;
        }
        if (!Intrinsics.areEqual(headerHash, other.headerHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsChanged, other.settingsChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(nameChanged, other.nameChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(descriptionChanged, other.descriptionChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultUser, other.defaultUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultUserChanged, other.defaultUserChanged)) {
            return false;
        }
        // Primitive fields compare with != directly, since they cannot be null.
        if (maintenanceHistoryDays != other.maintenanceHistoryDays) {
            return false;
        }
        if (!Intrinsics.areEqual(color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(masterKeyChanged, other.masterKeyChanged)) {
            return false;
        }
        if (masterKeyChangeRec != other.masterKeyChangeRec) {
            return false;
        }
        if (masterKeyChangeForce != other.masterKeyChangeForce) {
            return false;
        }
        if (recycleBinEnabled != other.recycleBinEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(recycleBinUuid, other.recycleBinUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(recycleBinChanged, other.recycleBinChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(entryTemplatesGroup, other.entryTemplatesGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(entryTemplatesGroupChanged, other.entryTemplatesGroupChanged)) {
            return false;
        }
        if (historyMaxItems != other.historyMaxItems) {
            return false;
        }
        if (historyMaxSize != other.historyMaxSize) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSelectedGroup, other.lastSelectedGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastTopVisibleGroup, other.lastTopVisibleGroup)) {
            return false;
        }
        // The set and maps compare by content through their own equals, so two Meta values holding
        // distinct but equal maps are equal.
        if (!Intrinsics.areEqual(memoryProtection, other.memoryProtection)) {
            return false;
        }
        if (!Intrinsics.areEqual(customIcons, other.customIcons)) {
            return false;
        }
        if (!Intrinsics.areEqual(customData, other.customData)) {
            return false;
        }
        if (!Intrinsics.areEqual(binaries, other.binaries)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in as result = 31 * result + hash, covering the same fields as equals, so
     * equal Meta values produce equal hashes.
     */
    @Override
    public int hashCode() {
        // generator, name, description and defaultUser are dereferenced without a null check, so a
        // null in any of them throws NullPointerException here.
        int result = generator.hashCode();
        // A nullable field adds 0 when null, the same as a present value whose own hash is 0.
        result = 31 * result + (headerHash == null ? 0 : headerHash.hashCode());
        result = 31 * result + (settingsChanged == null ? 0 : settingsChanged.hashCode());
        result = 31 * result + name.hashCode();
        result = 31 * result + (nameChanged == null ? 0 : nameChanged.hashCode());
        result = 31 * result + description.hashCode();
        result = 31 * result + (descriptionChanged == null ? 0 : descriptionChanged.hashCode());
        result = 31 * result + defaultUser.hashCode();
        result = 31 * result + (defaultUserChanged == null ? 0 : defaultUserChanged.hashCode());
        // Integer.hashCode returns the value itself; Boolean.hashCode returns 1231 for true and
        // 1237 for false.
        result = 31 * result + Integer.hashCode(maintenanceHistoryDays);
        result = 31 * result + (color == null ? 0 : color.hashCode());
        result = 31 * result + (masterKeyChanged == null ? 0 : masterKeyChanged.hashCode());
        result = 31 * result + Integer.hashCode(masterKeyChangeRec);
        result = 31 * result + Integer.hashCode(masterKeyChangeForce);
        result = 31 * result + Boolean.hashCode(recycleBinEnabled);
        result = 31 * result + (recycleBinUuid == null ? 0 : recycleBinUuid.hashCode());
        result = 31 * result + (recycleBinChanged == null ? 0 : recycleBinChanged.hashCode());
        result = 31 * result + (entryTemplatesGroup == null ? 0 : entryTemplatesGroup.hashCode());
        result = 31 * result + (entryTemplatesGroupChanged == null ? 0 : entryTemplatesGroupChanged.hashCode());
        result = 31 * result + Integer.hashCode(historyMaxItems);
        result = 31 * result + Integer.hashCode(historyMaxSize);
        result = 31 * result + (lastSelectedGroup == null ? 0 : lastSelectedGroup.hashCode());
        // Written with != and branches swapped, but it gives the same result as the lines above: 0
        // for null.
        result = 31 * result + (lastTopVisibleGroup != null ? lastTopVisibleGroup.hashCode() : 0);
        // These hashes depend on content, so changing the set or a map after this Meta is used as
        // a hash key changes its hash; a null here also throws.
        result = 31 * result + memoryProtection.hashCode();
        result = 31 * result + customIcons.hashCode();
        result = 31 * result + customData.hashCode();
        result = 31 * result + binaries.hashCode();
        return result;
    }
}
