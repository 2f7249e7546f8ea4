// kotlin.text.MatcherMatchResult (a stand-in made by app.text.RegexPattern.find)
package compat;

public class MatcherMatch {
    public final Object matcher;

    public MatcherMatch(Object matcher) { this.matcher = matcher; }
}
