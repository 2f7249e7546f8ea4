package app.core;

/** What VaultHelpers' abstract handle takes. No subclass of VaultHelpers is in the tree, so nothing makes one. */
public interface Signal {
}
