package app.core;

/** What VaultHelpers' abstract matches/resolve take. No subclass of VaultHelpers is in the tree, so nothing makes one. */
public interface Candidate {
}
