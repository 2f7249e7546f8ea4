package kdb.model;

// KeePass-format library: EntryValue.Encrypted as the XML writer sees it (c5.m_2).
public abstract class ProtectedString extends c5.o_2 {
}
