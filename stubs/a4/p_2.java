// R8 name of kotlin.text.MatchResult (a stand-in made by d7.e_2.b; p = groupValues)
package a4;

import kotlin.text.MatchResult;

public class p_2 {
    private final MatchResult m;

    public p_2(MatchResult m) { this.m = m; }

    public d7.d_2 p() { return new d7.d_2(m); }
}
