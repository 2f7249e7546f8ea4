package app.vault.ui;

/**
 * The receiver of {@link VaultActionHandler} ids 0 and 1: an action to perform. Only those two ids name it, and no
 * file makes a VaultActionHandler with them.
 */
public interface ActionTarget {
    void perform();
}
