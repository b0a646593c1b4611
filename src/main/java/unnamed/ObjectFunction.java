package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** One-argument functions in one class; each variant is a lambda of its call site. */
public final class ObjectFunction implements Function1<Object, Object> {
    private final Object captured;
    private final byte kind;

    public ObjectFunction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            // DeadlineCalculator.describe: an ISO weekday (1 = Monday) as its short name in the locale.
            case 10:
                // DayOfWeek.of throws for values outside 1 to 7, and captured must be a Locale.
                // For example, 1 in English gives "Mon".
                return DayOfWeek.of((Integer) value).getDisplayName(TextStyle.SHORT, (Locale) captured);
            default:
                // A kind without a case throws here instead of returning null.
                throw new IllegalStateException("no variant " + kind);
        }
    }
}
