/*
 * One Function2 class serves thirty preset functions, chosen by policyId in a single switch.
 * Policies 0 to 14 treat the first argument as a SaveScope and turn the second into a saveable
 * form. That form is either a plain value or a list built by CandidateUtils.listOf, with nested
 * values passed through SaverRegistry savers that all receive the same scope. Policies 15 to 28
 * combine two values of the same property: most keep the first value, some concatenate lists, and
 * some refuse to merge. Policy 29 has no case of its own and goes to the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsMergePolicy extends FunctionBase implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch in invoke. The presets use 0 to 29, and any id without a case
     * takes the default branch.
     */
    public final byte policyId;
    public static final SemanticsMergePolicy POLICY_0 = new SemanticsMergePolicy(2, (byte) 0);
    public static final SemanticsMergePolicy POLICY_1 = new SemanticsMergePolicy(2, (byte) 1);
    public static final SemanticsMergePolicy POLICY_2 = new SemanticsMergePolicy(2, (byte) 2);
    public static final SemanticsMergePolicy POLICY_3 = new SemanticsMergePolicy(2, (byte) 3);
    public static final SemanticsMergePolicy POLICY_4 = new SemanticsMergePolicy(2, (byte) 4);
    public static final SemanticsMergePolicy POLICY_5 = new SemanticsMergePolicy(2, (byte) 5);
    public static final SemanticsMergePolicy POLICY_6 = new SemanticsMergePolicy(2, (byte) 6);
    public static final SemanticsMergePolicy POLICY_7 = new SemanticsMergePolicy(2, (byte) 7);
    public static final SemanticsMergePolicy POLICY_8 = new SemanticsMergePolicy(2, (byte) 8);
    public static final SemanticsMergePolicy POLICY_9 = new SemanticsMergePolicy(2, (byte) 9);
    public static final SemanticsMergePolicy POLICY_10 = new SemanticsMergePolicy(2, (byte) 10);
    public static final SemanticsMergePolicy POLICY_11 = new SemanticsMergePolicy(2, (byte) 11);
    public static final SemanticsMergePolicy POLICY_12 = new SemanticsMergePolicy(2, (byte) 12);
    public static final SemanticsMergePolicy POLICY_13 = new SemanticsMergePolicy(2, (byte) 13);
    public static final SemanticsMergePolicy POLICY_14 = new SemanticsMergePolicy(2, (byte) 14);
    public static final SemanticsMergePolicy POLICY_15 = new SemanticsMergePolicy(2, (byte) 15);
    public static final SemanticsMergePolicy POLICY_16 = new SemanticsMergePolicy(2, (byte) 16);
    public static final SemanticsMergePolicy POLICY_17 = new SemanticsMergePolicy(2, (byte) 17);
    public static final SemanticsMergePolicy POLICY_18 = new SemanticsMergePolicy(2, (byte) 18);
    public static final SemanticsMergePolicy POLICY_19 = new SemanticsMergePolicy(2, (byte) 19);
    public static final SemanticsMergePolicy POLICY_20 = new SemanticsMergePolicy(2, (byte) 20);
    public static final SemanticsMergePolicy POLICY_21 = new SemanticsMergePolicy(2, (byte) 21);
    public static final SemanticsMergePolicy POLICY_22 = new SemanticsMergePolicy(2, (byte) 22);
    public static final SemanticsMergePolicy POLICY_23 = new SemanticsMergePolicy(2, (byte) 23);
    public static final SemanticsMergePolicy POLICY_24 = new SemanticsMergePolicy(2, (byte) 24);
    public static final SemanticsMergePolicy POLICY_25 = new SemanticsMergePolicy(2, (byte) 25);
    public static final SemanticsMergePolicy POLICY_26 = new SemanticsMergePolicy(2, (byte) 26);
    public static final SemanticsMergePolicy POLICY_27 = new SemanticsMergePolicy(2, (byte) 27);
    public static final SemanticsMergePolicy POLICY_28 = new SemanticsMergePolicy(2, (byte) 28);
    public static final SemanticsMergePolicy POLICY_29 = new SemanticsMergePolicy(2, (byte) 29);

    /**
     * arity is passed unchanged to FunctionBase; every preset passes 2.
     */
    public SemanticsMergePolicy(int arity, byte policyId) {
        super(arity);
        this.policyId = policyId;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.policyId) {
            // A shadow is saved as [color, offset, blur radius]. Color and offset are wrapped in
            // ColorValue and OffsetValue so their savers receive typed values, while the blur
            // radius is stored as is.
            case 0: {
                Object[] values = new Object[3];
                SaveScope scope = (SaveScope) a;
                Shadow textShadow = (Shadow) b;
                long color = textShadow.colorValue;
                values[0] = SaverRegistry.save(new ColorValue(color), SaverRegistry.COLOR_SAVER, scope);
                long offset = textShadow.offsetValue;
                values[1] = SaverRegistry.save(new OffsetValue(offset), SaverRegistry.OFFSET_SAVER, scope);
                values[2] = textShadow.blurRadius;
                return CandidateUtils.listOf(values);
            }
            // A span style becomes a fixed list of 14 slots, so a restorer must read the slots in
            // exactly this order.
            case 1: {
                Object[] values = new Object[14];
                SaveScope scope = (SaveScope) a;
                ParagraphSpanStyle spanStyle = (ParagraphSpanStyle) b;
                long color = spanStyle.textColor.packedColor();
                ColorValue colorValue = new ColorValue(color);
                ValueSaver colorSaver = SaverRegistry.COLOR_SAVER;
                Object savedColor = SaverRegistry.save(colorValue, colorSaver, scope);
                long fontSize = spanStyle.fontSize;
                TextUnit fontSizeValue = new TextUnit(fontSize);
                ValueSaver unitSaver = SaverRegistry.UNIT_SAVER;
                Object savedFontSize = SaverRegistry.save(fontSizeValue, unitSaver, scope);
                WeightValue fontWeight = spanStyle.fontWeight;
                Object savedWeight = SaverRegistry.save(fontWeight, SaverRegistry.WEIGHT_SAVER, scope);
                StyleValue fontStyle = spanStyle.fontStyle;
                SynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                // Slot 5 is always the Integer -1 and is not taken from spanStyle.
                Integer fontFamilyMarker = -1;
                String featureSettings = spanStyle.featureSettings;
                long letterSpacing = spanStyle.letterSpacing;
                Object savedLetterSpacing = SaverRegistry.save(new TextUnit(letterSpacing), unitSaver, scope);
                Object savedShift = SaverRegistry.save(spanStyle.baselineShift, SaverRegistry.SHIFT_SAVER, scope);
                Object savedTransform = SaverRegistry.save(spanStyle.textTransform, SaverRegistry.TRANSFORM_SAVER, scope);
                LocaleSet localeList = spanStyle.localeList;
                Object savedLocales = SaverRegistry.save(localeList, SaverRegistry.LOCALE_SAVER, scope);
                long background = spanStyle.background;
                Object savedBackground = SaverRegistry.save(new ColorValue(background), colorSaver, scope);
                Object savedDecoration = SaverRegistry.save(spanStyle.decoration, SaverRegistry.DECORATION_SAVER, scope);
                Shadow shadow = spanStyle.shadow;
                Object savedShadow = SaverRegistry.save(shadow, SaverRegistry.SHADOW_SAVER, scope);
                // Font style, font synthesis and feature settings go into slots 3, 4 and 6 without
                // a saver. Every other slot holds a SaverRegistry result: both colors share one
                // color saver, and font size and letter spacing share the unit saver.
                values[0] = savedColor;
                values[1] = savedFontSize;
                values[2] = savedWeight;
                values[3] = fontStyle;
                values[4] = fontSynthesis;
                values[5] = fontFamilyMarker;
                values[6] = featureSettings;
                values[7] = savedLetterSpacing;
                values[8] = savedShift;
                values[9] = savedTransform;
                values[10] = savedLocales;
                values[11] = savedBackground;
                values[12] = savedDecoration;
                values[13] = savedShadow;
                return CandidateUtils.listOf(values);
            }
            // Verbatim text is saved as its bare string, not wrapped in a list.
            case 2: {
                SaveScope scope = (SaveScope) a;
                return ((VerbatimText) b).text;
            }
            // Saved as [scale, skew], both as boxed Floats.
            case 3: {
                SaveScope scope = (SaveScope) a;
                Float[] values = new Float[2];
                TextTransform transform = (TextTransform) b;
                values[0] = transform.scale;
                values[1] = transform.skew;
                return CandidateUtils.listOf(values);
            }
            // Both indents pass through the unit saver, giving [first line, rest lines].
            case 4: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) a;
                IndentValue indent = (IndentValue) b;
                long firstLine = indent.firstLine;
                TextUnit firstLineValue = new TextUnit(firstLine);
                ValueSaver unitSaver = SaverRegistry.UNIT_SAVER;
                values[0] = SaverRegistry.save(firstLineValue, unitSaver, scope);
                long restLine = indent.restLine;
                values[1] = SaverRegistry.save(new TextUnit(restLine), unitSaver, scope);
                return CandidateUtils.listOf(values);
            }
            // Each of the four styles is saved with the span style saver in the order style,
            // focused, hovered, pressed, so the restoring side must read them back in that same
            // order. A nested span style expands into its own list of 14 slots.
            case 5: {
                Object[] values = new Object[4];
                SaveScope scope = (SaveScope) a;
                LinkStyles linkStyles = (LinkStyles) b;
                ParagraphSpanStyle style = linkStyles.style;
                GroupSaver spanStyleSaver = SaverRegistry.SPAN_STYLE_SAVER;
                values[0] = SaverRegistry.save(style, spanStyleSaver, scope);
                values[1] = SaverRegistry.save(linkStyles.focused, spanStyleSaver, scope);
                values[2] = SaverRegistry.save(linkStyles.hovered, spanStyleSaver, scope);
                values[3] = SaverRegistry.save(linkStyles.pressed, spanStyleSaver, scope);
                return CandidateUtils.listOf(values);
            }
            // The packed long splits into [high 32 bits, low 32 bits] as ints; for example, packed
            // (3L << 32) | 7 gives [3, 7].
            case 6: {
                SaveScope scope = (SaveScope) a;
                Integer[] bounds = new Integer[2];
                long packed = ((RangeValue) b).packed;
                bounds[0] = (int) (packed >> 32);
                bounds[1] = (int) (packed & 4294967295L);
                return CandidateUtils.listOf(bounds);
            }
            // An unspecified unit is saved as Boolean.FALSE instead of a list, so it stays
            // distinct from any [raw value, UnitType] pair.
            case 7: {
                SaveScope scope = (SaveScope) a;
                long packed = ((TextUnit) b).packed;
                Object saved;
                if (TextUnit.same(packed, TextUnit.UNSPECIFIED)) {
                    saved = Boolean.FALSE;
                } else {
                    Object[] values = new Object[2];
                    // Both the raw value and the unit type are read from the same packed long.
                    values[0] = TextUnit.rawValue(packed);
                    long type = TextUnit.unitType(packed);
                    values[1] = new UnitType(type);
                    saved = CandidateUtils.listOf(values);
                }
                return saved;
            }
            // Cases 8 to 10 each save a wrapper as its single string field, with no list around
            // it.
            case 8: {
                SaveScope scope = (SaveScope) a;
                String url = ((UrlValue) b).url;
                return url;
            }
            case 9: {
                SaveScope scope = (SaveScope) a;
                String value = ((TagValue) b).value;
                return value;
            }
            case 10: {
                SaveScope scope = (SaveScope) a;
                return ((LocaleValue) b).tag;
            }
            case 11: {
                SaveScope scope = (SaveScope) a;
                // Only the key is saved; slot 1 always holds the EmptyMarker.
                Object[] values = new Object[2];
                values[0] = ((PairedEntry) b).key;
                values[1] = EmptyMarker.INSTANCE;
                return CandidateUtils.listOf(values);
            }
            // The flag byte is wrapped in FlagValue and stored before the paired value, giving
            // [FlagValue, value].
            case 12: {
                SaveScope scope = (SaveScope) a;
                Object[] values = new Object[2];
                FlagPair pair = (FlagPair) b;
                byte flag = pair.flag;
                values[0] = new FlagValue(flag);
                values[1] = pair.value;
                return CandidateUtils.listOf(values);
            }
            // Cases 13 and 14 save the value held at save time by a state or an atomic reference,
            // so changes made afterwards are not captured.
            case 13: {
                SaveScope scope = (SaveScope) a;
                return ((StateHolder) b).state.getValue();
            }
            case 14: {
                SaveScope scope = (SaveScope) a;
                return ((AtomicHolder) b).reference.get();
            }
            // From here on the branches merge two values of one property. This one returns the
            // first entry and drops the second, even when the first is null.
            case 15: {
                ActionEntry first = (ActionEntry) a;
                ActionEntry second = (ActionEntry) b;
                return first;
            }
            // Lists are concatenated, first then second, into a new ArrayList; for example, [a]
            // and [b, c] give [a, b, c]. A null first returns second itself, and a null second
            // with a non-null first throws NullPointerException from addAll.
            case 16: {
                List first = (List) a;
                List second = (List) b;
                if (first != null) {
                    // Copying first into a new list leaves both input lists unmodified.
                    ArrayList merged = new ArrayList<>(first);
                    merged.addAll(second);
                    second = merged;
                }
                return second;
            }
            // Cases 17, 18, 19 and 21 also keep the first argument unconditionally.
            case 17: {
                CollectionEntry first = (CollectionEntry) a;
                CollectionEntry second = (CollectionEntry) b;
                return first;
            }
            case 18: {
                Unit first = (Unit) a;
                Unit second = (Unit) b;
                return first;
            }
            case 19: {
                Unit first = (Unit) a;
                Unit second = (Unit) b;
                return first;
            }
            // Merging this property is always refused: every call throws, whatever the arguments.
            case 20: {
                Unit first = (Unit) a;
                Unit second = (Unit) b;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 21: {
                Unit first = (Unit) a;
                Unit second = (Unit) b;
                return first;
            }
            // Like case 20, any merge of this string property throws.
            case 22: {
                String first = (String) a;
                String second = (String) b;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            // Keeps the first role. The second role's code is still read, so a null second throws
            // NullPointerException.
            case 23: {
                RoleValue first = (RoleValue) a;
                byte code = ((RoleValue) b).code;
                return first;
            }
            // Keeps the first string and ignores the second.
            case 24: {
                String first = (String) a;
                String second = (String) b;
                return first;
            }
            // Same concatenation as case 16, with the same behaviour on null.
            case 25: {
                List first = (List) a;
                List second = (List) b;
                if (first != null) {
                    ArrayList merged = new ArrayList<>(first);
                    merged.addAll(second);
                    second = merged;
                }
                return second;
            }
            // Cases 26 and 27 return the first value and never cast or read the second.
            case 26: {
                Float first = (Float) a;
                return first;
            }
            case 27: {
                Boolean first = (Boolean) a;
                return first;
            }
            // Merges field by field, taking the first value's non-null label and action and
            // filling any gaps from the second. For example, first ("Open", null) and second
            // ("Go", cb) give ("Open", cb). When first is null or lacks a field, second must be
            // non-null or a NullPointerException follows.
            case 28: {
                LabeledAction first = (LabeledAction) a;
                LabeledAction second = (LabeledAction) b;
                String label;
                if (first == null || (label = first.label) == null) {
                    label = second.label;
                }
                ActionCallback action;
                if (first == null || (action = first.action) == null) {
                    action = second.action;
                }
                return new LabeledAction(label, action);
            }
            // Used by policy 29 and by any other id: returns a unless it is null, otherwise b.
            default:
                return a == null ? b : a;
        }
    }
}
