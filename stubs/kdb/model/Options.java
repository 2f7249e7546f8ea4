package kdb.model;

// KeePass-format library: the format version as the XML writer asks it (app.vault.ScopedAction case 4):
// hasExtendedFields = KDBX 4.1 or later, which adds a group's PreviousParentGroup and Tags.
public interface Options {
   boolean hasExtendedFields();
}
