/*
 * Each variant casts both arguments to one type and passes the same key from each to f.c_2.n.
 * Variants 2 and 3 pass o2 before o, the reverse of variants 0 and 1.
 */
package app.vault2;

import app.vault.PasskeyEntry;
import app.vault.TypedItem;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Several orderings in one comparator, picked by variant. */
public final class SortComparator implements Comparator {
  public final int variant;

  public SortComparator(int i) {
    this.variant = i;
  }

  @Override
  public final int compare(Object o, Object o2) {
    switch (this.variant) {
      case 0:
        // The key is the size of each Map.Entry's List value.
        return f.c_2.n(((List) ((Map.Entry) o).getValue()).size(), ((List) ((Map.Entry) o2).getValue()).size());
      case 1:
        // The key is a boolean that is true for a non-empty string, so all empty strings share one
        // key.
        return f.c_2.n(((String) o).length() > 0, ((String) o2).length() > 0);
      case 2:
        return f.c_2.n(((PasskeyEntry) o2).signCount, ((PasskeyEntry) o).signCount);
      default:
        return f.c_2.n(((TypedItem) o2).pendingMs, ((TypedItem) o).pendingMs);
    }
  }
}
