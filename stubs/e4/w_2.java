// emoji2 MetadataRepo.Node (package-private there): a = children by code point, b = the emoji at this node.
package e4;

import android.util.SparseArray;

public class w_2 {
    public SparseArray<w_2> a;
    public z_2 b;
}
