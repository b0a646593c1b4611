// kotlin.text.Regex under the name the code uses: a pattern, with the RegexOption its ordinal names
// (0 = IGNORE_CASE), whose match finds the first occurrence, handed on to Kotlin's Regex.
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class RegexMatcher {
    private final Regex regex;

    public RegexMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public RegexMatcher(String pattern, int option) {
        this.regex = new Regex(pattern, RegexOption.values()[option]);
    }

    /** The first match in input, or null. */
    public MatchResult match(CharSequence input) {
        kotlin.text.MatchResult found = regex.find(input, 0);
        return found == null ? null : new MatchResult(found);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
