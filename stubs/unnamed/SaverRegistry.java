// Stand-in for Compose text's Savers.kt: save(value, saver, scope) and the savers SemanticsMergePolicy's save
// functions are the bodies of (its policies 0 to 14, by value type); BASE_SAVER keeps a value as it is.
package unnamed;

public final class SaverRegistry {
    public static final GroupSaver BASE_SAVER = (scope, value) -> value;
    public static final GroupSaver SHADOW_SAVER = by(SemanticsMergePolicy.POLICY_0);
    public static final GroupSaver SPAN_STYLE_SAVER = by(SemanticsMergePolicy.POLICY_1);
    public static final GroupSaver TRANSFORM_SAVER = by(SemanticsMergePolicy.POLICY_3);
    public static final GroupSaver UNIT_SAVER = by(SemanticsMergePolicy.POLICY_7);
    public static final GroupSaver COLOR_SAVER = (scope, value) -> ((ColorValue) value).value;
    public static final GroupSaver OFFSET_SAVER = (scope, value) -> ((OffsetValue) value).packed;
    public static final GroupSaver WEIGHT_SAVER = (scope, value) -> ((WeightValue) value).weight;
    /**
     * These keep the value itself, where Compose text saves a plain form, such as TextDecoration's
     * mask.
     */
    public static final GroupSaver SHIFT_SAVER = BASE_SAVER;
    public static final GroupSaver LOCALE_SAVER = BASE_SAVER;
    public static final GroupSaver DECORATION_SAVER = BASE_SAVER;

    private SaverRegistry() {
    }

    private static GroupSaver by(SemanticsMergePolicy policy) {
        return policy::invoke;
    }

    /** Saves a non-null value through the saver; null is saved as false (Compose text's save()). */
    public static Object save(Object value, ValueSaver saver, SaveScope scope) {
        return value == null ? Boolean.FALSE : saver.save(scope, value);
    }
}
