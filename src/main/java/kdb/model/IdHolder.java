package kdb.model;

import java.util.UUID;

/**
 * A KeePass object the XML writer names by its UUID (DispatchLambda2 kind 9 writes uuid as the element's value).
 */
public final class IdHolder {
    public final UUID uuid;

    public IdHolder(UUID uuid) {
        this.uuid = uuid;
    }
}
