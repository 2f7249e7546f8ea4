/*
 * Builds a tree of folders and files each DatabaseEntry at the node its list of path segments
 * leads to. Children sit in a LinkedHashMap keyed by segment, so they keep first-seen order, and
 * addItem recurses, creating a child on first use.
 */
package app.vault;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kdb.model.DatabaseEntry;

public final class FolderNode {
    public final LinkedHashMap children = new LinkedHashMap();
    public final ArrayList items = new ArrayList();
    public final String name;

    public FolderNode(String name) {
        this.name = name;
    }

    public final void addItem(List<String> list, DatabaseEntry databaseEntry) {
        String segment;
        String first = (String) g6.n_2.B0(list);
        if (first != null) {
            segment = d7.f_2.g1(first).toString();
        } else {
            segment = null;
        }
        if (segment == null) {
            segment = "";
        }
        // Empty segments never become child keys. With one element or none left, the entry stays
        // at this node; otherwise this same node retries with the list from g6.n_2.x0.
        if (segment.length() != 0) {
            LinkedHashMap linkedHashMap = this.children;
            Object child = linkedHashMap.get(segment);
            if (child == null) {
                child = new FolderNode(segment);
                linkedHashMap.put(segment, child);
            }
            ((FolderNode) child).addItem(g6.n_2.x0(list), databaseEntry);
            return;
        }
        if (list.size() <= 1) {
            this.items.add(databaseEntry);
        } else {
            addItem(g6.n_2.x0(list), databaseEntry);
        }
    }
}
