package app.sync;

/** The upload's file id is already used on the server (409 "id_taken"). */
public final class IdTaken implements StoreResult {
    public static final IdTaken INSTANCE = new IdTaken();

    private IdTaken() {
    }

    @Override
    public String toString() {
        return "IdTaken";
    }
}
