/*
 * The three kinds of entry that a BinUndo can carry.
 */
package app.vault2;

public enum CredentialType {
  Login, Passkey, Item;
}
