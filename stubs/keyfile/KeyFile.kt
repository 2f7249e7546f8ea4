// KeePass-format library: whitespace allowed between the hex groups of a version 2.0 key file.
package keyfile

val keyDataSeparators = Regex("\\s+")
