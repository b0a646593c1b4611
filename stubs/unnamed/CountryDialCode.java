// kotlin.Pair (a final data class, so not extended) under the name the code uses.
package unnamed;

import java.util.Objects;

public final class CountryDialCode {
    private final Object first;
    private final Object second;

    public CountryDialCode(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountryDialCode && Objects.equals(first, ((CountryDialCode) other).first)
                && Objects.equals(second, ((CountryDialCode) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
