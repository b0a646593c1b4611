// kotlin.text.Regex under the name the code uses: a pattern (with java.util.regex flags) whose match finds
// the first occurrence, handed on to Kotlin's Regex.
package unnamed;

import java.util.EnumSet;
import java.util.Set;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class RegexMatcher {
    private final Regex regex;

    public RegexMatcher(String pattern) {
        this(pattern, 0);
    }

    public RegexMatcher(String pattern, int flags) {
        Set<RegexOption> options = EnumSet.noneOf(RegexOption.class);
        for (RegexOption option : RegexOption.values()) {
            if ((flags & option.getValue()) != 0) {
                options.add(option);
            }
        }
        this.regex = new Regex(pattern, options);
    }

    /** The first match in input, or null. */
    public MatchResult match(CharSequence input) {
        kotlin.text.MatchResult found = regex.find(input, 0);
        return found == null ? null : new MatchResult(found);
    }
}
