package passwords;

import java.util.List;

/** A CSV header with columns the detected format does not know (empty: no format matched). */
public final class UnknownColumns {
    public final List columns;

    public UnknownColumns(List columns) {
        this.columns = columns;
    }
}
