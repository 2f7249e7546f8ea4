package app.vault

/**
 * The file behind one file record of a login's extras (OtpSupport.extractFiles): OpenableFile (a record that
 * parses, with its Dkf1File), Refused (a record that does not, with the reason) or SharedSource.
 */
interface Openable

/** A record whose blob another record of the same login also names; neither is opened as its own file. */
data object SharedSource : Openable
