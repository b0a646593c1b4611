// kotlin.text.MatchResult under the name the code uses.
package unnamed;

public final class MatchResult {
    private final kotlin.text.MatchResult result;

    public MatchResult(kotlin.text.MatchResult result) {
        this.result = result;
    }

    public Object groupValues() {
        return new MatchGroupValues(result.getGroupValues());
    }
}
