/*
 * Two shared marker instances, IDLE and PENDING, that add no fields of their own.
 */
package app.contacts2;

import app.autofill2.CredentialHelper;

public final class SyncState extends CredentialHelper {
   public static final SyncState IDLE = new SyncState();
   public static final SyncState PENDING = new SyncState();
}
