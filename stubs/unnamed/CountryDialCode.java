// Stand-in: kotlin.Pair (a final class, so it can't be extended), under the name the code uses.
package unnamed;

public final class CountryDialCode {
    public final Object first;
    public final Object second;

    public CountryDialCode(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }
}
