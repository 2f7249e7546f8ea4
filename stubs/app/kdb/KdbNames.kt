// KeePass-format library: the group/entry XML values VaultHelpers' copy of the group reader uses. TriState is
// EnableAutoType/EnableSearching (Null/True/False), IconId the predefined icon (s4.h_2), Tags the tag list parser.
package app.kdb

enum class TriState { Inherit, Enabled, Disabled }

typealias IconId = s4.h_2

object Tags {
    /** KeePass tags are separated by ';' or ','; blanks are dropped. */
    fun parse(text: String): List<String> = text.split(';', ',').map { it.trim() }.filter { it.isNotEmpty() }
}
