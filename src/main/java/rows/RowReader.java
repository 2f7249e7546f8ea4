package rows;

import java.util.List;
import java.util.Map;

/** Reads the cells of one CSV row by lower-cased header name; a missing column or cell reads as "". */
public final class RowReader {
    private final List fields;
    private final int kind;
    private final Map<String, Integer> columns;

    public RowReader(List fields, int kind, Map<String, Integer> columns) {
        this.fields = fields;
        this.kind = kind;
        this.columns = columns;
    }

    public String column(String name) {
        Integer index = columns.get(name);
        if (index == null || index >= fields.size()) {
            return "";
        }
        return (String) fields.get(index);
    }
}
