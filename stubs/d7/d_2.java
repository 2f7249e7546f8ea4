// R8 name of the MatchResult.groupValues list (kotlin.text.MatcherMatchResult$groupValues$1)
package d7;

import java.util.AbstractList;
import kotlin.text.MatchResult;

public class d_2 extends AbstractList<String> {
    private final MatchResult m;

    public d_2(Object m) { this.m = (MatchResult) m; }

    public String get(int i) { return m.getGroupValues().get(i); }

    public int size() { return m.getGroupValues().size(); }
}
