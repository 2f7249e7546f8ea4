// KeePass-format library: the XML model and read/write contexts under the names VaultHelpers' copy of the group
// reader and value writers use. Group and Entry are the replacement library's Group (kdb.model.DatabaseGroup) and
// Entry (kdb.model.DatabaseEntry); Times is kdb.model.TimeData. ReadContext carries the binary pool that
// Binary/Value@Ref indexes; WriteContext the header version (4 writes times as base64 seconds).
package app.kdbx

import app.kdb.IconId
import app.kdb.TriState
import java.util.UUID

typealias Entry = kdb.model.DatabaseEntry

typealias Times = kdb.model.TimeData

class ReadContext(val binaries: List<okio.ByteString>)

class WriteContext(val header: Header) {
    class Header(val version: Int)
}

class Group(
    uuid: UUID, name: String, notes: String, icon: IconId, customIconUuid: UUID?, times: Times?, expanded: Boolean,
    defaultAutoTypeSequence: String?, enableAutoType: TriState, enableSearching: TriState, lastTopVisibleEntry: UUID?,
    previousParentGroup: UUID?, tags: List<String>, groups: List<Group>, entries: List<Entry>, customData: Map<String, String>,
) : kdb.model.DatabaseGroup(
    uuid, name, notes, icon, customIconUuid, times, expanded, defaultAutoTypeSequence, enableAutoType.flag,
    enableSearching.flag, lastTopVisibleEntry, previousParentGroup, tags, groups, entries, customData.mapValues { c5.g_2(it.value, null) },
)

/** Inherit is null, Enabled true, Disabled false (the library's nullable Boolean). */
private val TriState.flag: Boolean?
    get() = when (this) {
        TriState.Inherit -> null
        TriState.Enabled -> true
        TriState.Disabled -> false
    }
