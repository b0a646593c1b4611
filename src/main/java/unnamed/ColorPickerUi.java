/*
 * Compose UI for picking an accent colour, plus the colour conversions it relies on.
 * colorChoiceRow shows a label, a flow row of preset swatches and a description. It keeps a
 * remembered editorOpen flag that the swatch content, the choice callback and the dismiss action
 * all share; while the flag is true it shows customColorEditor. The editor holds hue, saturation
 * and brightness as remembered FloatValues, seeded once from the starting colour, plus a hex text
 * state. Its drag handlers, painters and hex field read and write these. toHexString,
 * parseHexColor, rgbToHsv and syncHexValue convert between packed ints, "#RRGGBB" text and HSV.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ColorPickerUi {

    // Hue stops, starting and ending on the same colour
    public static final List presetColors = CandidateUtils.listOf(new ColorValue(ColorValue.RED), new ColorValue(ColorValue.YELLOW), new ColorValue(ColorValue.GREEN), new ColorValue(ColorValue.CYAN), new ColorValue(ColorValue.BLUE), new ColorValue(ColorValue.MAGENTA), new ColorValue(ColorValue.RED));

    /**
     * A color of 0 means "keep the theme's colour", and the description and the editor's starting
     * colour both treat it specially.
     */
    public static final void colorChoiceRow(final int color, final Consumer onSelect, Composer composer, final int changed) {
        ComposeSlot spacing = ComposeSlot.SPACING;
        // getClass on a null onSelect throws NullPointerException at once, so a missing callback
        // fails here and not later inside a click.
        onSelect.getClass();
        composer.startRestartGroup(146434718);
        // The color's bit is 4 when the composer saw a new value and 2 when it did not; onSelect's
        // bit is 32 or 16 in the same way. Both unchanged gives 2 | 16 = 18, so (dirty & 19) != 18
        // is false only when neither changed and bit 0 from the caller is clear, and then the body
        // may be skipped.
        int dirty = changed | (composer.changedInt(color) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Each rememberedValue call reads the next remembered slot in order, so the calls in
            // this method must keep the same order and number on every composition; on the first
            // pass the slot holds EMPTY.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // The editor starts closed. The one MutableState is then handed to the swatch
                // content, the choice callback and the dismiss action, so each of them can open or
                // close the editor.
                remembered = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState editorOpen = (MutableState) remembered;
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(new SpacingValue(10.0f, spacing), LayoutKeys.columnAlignment, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, NoOpModifier.INSTANCE);
            ComposeUiNodes.companion.getClass();
            Factory factory = ComposeNodeKeys.factory;
            composer.startNode();
            // A new layout node is created only on the first composition at this spot; later
            // passes reuse the node and only refresh the properties set below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updaters.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeSlot setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids a needless update on each recomposition.
            if (composer.inserting || !CandidateUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Strings.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, ComposeNodeKeys.setModifier, modifier);
            TextFields.text("Main colour", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            // The flow-row content gets color, onSelect and editorOpen, so the swatches inside can
            // mark the current choice, report a pick or open the editor.
            Alignments.flowRow(null, new SpacingValue(8.0f, spacing), new SpacingValue(8.0f, spacing), null, 0, 0, CandidateUtils.composableLambda(-495731997, new ThemeColorPickerContent(color, onSelect, editorOpen), composer), composer, 1573296, 57);
            // A linear search for the first preset whose colour equals color exactly; match ends
            // up null when none does, for example for any custom colour.
            Iterator it = ActiveStateHolder.presets.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else {
                    match = it.next();
                    if (((ThemeSetting) match).color == color) {
                        break;
                    }
                }
            }
            ThemeSetting themeSetting = (ThemeSetting) match;
            String presetName = themeSetting != null ? themeSetting.name : null;
            // Three cases. Color 0 gives the theme sentence. A matching preset gives its name
            // followed by the notice. Anything else gives "Custom " plus the hex, so 0xFF1E88E5
            // with no matching preset reads "Custom #1E88E5. Only buttons, icons and card rims
            // change."
            String description = color == 0 ? "Using the theme's own colour." : presetName != null ? presetName.concat(". Only buttons, icons and card rims change; cards, text and shadows stay as the theme draws them.") : Strings.concat("Custom ", toHexString(color), ". Only buttons, icons and card rims change.");
            long descriptionSize = TextUnits.sp(12);
            // The description uses the theme's onSurface colour at 70% alpha, so it reads as
            // secondary to the label.
            TextFields.text(description, null, ColorValue.withAlpha(0.7f, ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).onSurface), descriptionSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The two branches open replace groups with different keys, so the editor's remembered
            // values live only while it is shown and are dropped when it closes; the empty else
            // group keeps the structure balanced.
            if (((Boolean) editorOpen.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1258759416);
                // The editor needs a real colour to convert to HSV, so color 0 falls back to the
                // first preset's colour.
                int initialColor = color != 0 ? color : ((ThemeSetting) CollectionUtils.first(ActiveStateHolder.presets)).color;
                // (dirty & 112) == 32 isolates onSelect's changed bit; the choice callback is
                // rebuilt then, so it never calls an old onSelect.
                boolean onSelectChanged = (dirty & 112) == 32;
                Object rememberedChoice = composer.rememberedValue();
                if (onSelectChanged || rememberedChoice == empty) {
                    rememberedChoice = new ColorPickerChoice(onSelect, editorOpen, (byte) 0);
                    composer.updateRememberedValue(rememberedChoice);
                }
                Consumer consumer = (Consumer) rememberedChoice;
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss action captures only editorOpen, which is itself remembered for the
                // life of this group, so building it once is enough.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ColorPickerState(editorOpen, (byte) 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                customColorEditor(initialColor, consumer, (ValueProvider) rememberedDismiss, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-366682470);
                composer.endGroup(false);
            }
            // Closes the column node started above; the true argument marks the group as a node
            // group.
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer reuses everything this group emitted last time.
            composer.skipToGroupEnd();
        }
        // The restart scope is non-null only when something in the body read state. The stored
        // ColorPickerArgs lets the composer call this function again with the same color, onSelect
        // and changed when that state changes.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ColorPickerArgs(color, changed, onSelect);
        }
    }

    /**
     * provider is the dismiss action wired to the text button; onSelect is reached only through
     * the confirm button's commit holder.
     */
    public static final void customColorEditor(final int color, final Consumer onSelect, final ValueProvider provider, Composer composer, final int changed) {
        ComposeSlot spacing = ComposeSlot.SPACING;
        composer.startRestartGroup(-1039424089);
        int dirty = changed | (composer.changedInt(color) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // Mask 147 is 128 | 16 | 2 | 1 and 146 is 128 | 16 | 2. provider's bit 128 comes only from
        // the caller's changed value (colorChoiceRow passes 384, which has 128 set), so only
        // color, onSelect and bit 0 are checked here.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The HSV triple is recomputed whenever color's changed bit (4 within mask 14) is set,
            // and is created on the first pass.
            if (colorChanged || remembered == empty) {
                remembered = rgbToHsv(color);
                composer.updateRememberedValue(remembered);
            }
            float[] hsv = (float[]) remembered;
            Object rememberedHue = composer.rememberedValue();
            if (rememberedHue == empty) {
                // Hue, saturation and brightness are seeded only on the first composition. A later
                // change of color recomputes hsv but leaves these three values, and the hex text,
                // as they already are.
                rememberedHue = new FloatValue(hsv[0]);
                composer.updateRememberedValue(rememberedHue);
            }
            FloatValue hue = (FloatValue) rememberedHue;
            Object rememberedSaturation = composer.rememberedValue();
            if (rememberedSaturation == empty) {
                rememberedSaturation = new FloatValue(hsv[1]);
                composer.updateRememberedValue(rememberedSaturation);
            }
            FloatValue saturation = (FloatValue) rememberedSaturation;
            Object rememberedBrightness = composer.rememberedValue();
            if (rememberedBrightness == empty) {
                rememberedBrightness = new FloatValue(hsv[2]);
                composer.updateRememberedValue(rememberedBrightness);
            }
            FloatValue brightness = (FloatValue) rememberedBrightness;
            int stable = ColorValue.STABLE;
            // The displayed colour is rebuilt from the three live values on every composition, so
            // the preview, the hex seed and the commit action all follow the latest drag.
            long current = AiMiHelpers.Companion.hsvToColor(hue.floatValue(), saturation.floatValue(), brightness.floatValue());
            Object rememberedHex = composer.rememberedValue();
            if (rememberedHex == empty) {
                // The hex text is seeded once from the starting colour; after that it changes only
                // through the drag handlers and the hex field handler.
                rememberedHex = ComposeUtil.mutableStateOf(toHexString(ColorMath.toArgb(current)));
                composer.updateRememberedValue(rememberedHex);
            }
            final MutableState hexText = (MutableState) rememberedHex;
            SpacingValue spacingValue = new SpacingValue(10.0f, spacing);
            FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(spacingValue, LayoutKeys.columnAlignment, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            // The column fills the maximum width, so the box and hue bar below stretch across it.
            Modifier modifier = ModifierMaterializer.materialize(composer, fillElement);
            ComposeUiNodes.companion.getClass();
            Factory factory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlot setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSlot setLocalMap = ComposeNodeKeys.setLocalMap;
            Updaters.set(composer, setLocalMap, localMap);
            ComposeSlot setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !CandidateUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Strings.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeNodeKeys.setModifier;
            Updaters.set(composer, setModifier, modifier);
            // Saturation/brightness box
            Modifier boxModifier = ModifierUtils.clip(androidx.compose.foundation.layout.SizeKt.height(fillElement, 150.0f), CornerShapes.rounded(12.0f));
            Object boxPress = composer.rememberedValue();
            if (boxPress == empty) {
                // The box gets two pointer handlers over the same four states, told apart by their
                // kind byte; they are remembered once so the same instances are passed in every
                // time.
                boxPress = new ColorDragHandler(saturation, brightness, hue, hexText, (byte) 0);
                composer.updateRememberedValue(boxPress);
            }
            // With the constant UnitKey as key, the pointer input block is not restarted on
            // recomposition; the handlers still see current values because they hold the state
            // objects, not copies.
            Modifier boxWithPress = PointerInputs.pointerInput(boxModifier, UnitKey.INSTANCE, (PointerInputEventHandler) boxPress);
            Object boxDrag = composer.rememberedValue();
            if (boxDrag == empty) {
                boxDrag = new ColorDragHandler(saturation, brightness, hue, hexText, (byte) 1);
                composer.updateRememberedValue(boxDrag);
            }
            Modifier boxWithDrag = PointerInputs.pointerInput(boxWithPress, UnitKey.INSTANCE, (PointerInputEventHandler) boxDrag);
            Object boxSemantics = composer.rememberedValue();
            if (boxSemantics == empty) {
                boxSemantics = new ColorTapHandler((byte) 2);
                composer.updateRememberedValue(boxSemantics);
            }
            Modifier boxFinal = SemanticsModifiers.semantics(boxWithDrag, false, (Consumer) boxSemantics);
            Object boxPainter = composer.rememberedValue();
            if (boxPainter == empty) {
                // The painter reads all three values, so the box redraws whenever any of them
                // changes.
                boxPainter = new ColorBoxSetter(hue, saturation, brightness, (byte) 0);
                composer.updateRememberedValue(boxPainter);
            }
            Alignments.canvas(boxFinal, (Consumer) boxPainter, composer, 48);
            // Hue bar
            Modifier hueModifier = ModifierUtils.clip(androidx.compose.foundation.layout.SizeKt.height(fillElement, 22.0f), CornerShapes.rounded(11.0f));
            Object huePress = composer.rememberedValue();
            if (huePress == empty) {
                // The hue handlers take hue as their first state, where the box handlers take
                // saturation first; the kind bytes 2 and 3 tell them apart from the box's 0 and 1.
                huePress = new ColorDragHandler(hue, saturation, brightness, hexText, (byte) 2);
                composer.updateRememberedValue(huePress);
            }
            Modifier hueWithPress = PointerInputs.pointerInput(hueModifier, UnitKey.INSTANCE, (PointerInputEventHandler) huePress);
            Object hueDrag = composer.rememberedValue();
            if (hueDrag == empty) {
                hueDrag = new ColorDragHandler(hue, saturation, brightness, hexText, (byte) 3);
                composer.updateRememberedValue(hueDrag);
            }
            Modifier hueWithDrag = PointerInputs.pointerInput(hueWithPress, UnitKey.INSTANCE, (PointerInputEventHandler) hueDrag);
            Object hueSemantics = composer.rememberedValue();
            if (hueSemantics == empty) {
                hueSemantics = new ColorTapHandler((byte) 0);
                composer.updateRememberedValue(hueSemantics);
            }
            Modifier hueFinal = SemanticsModifiers.semantics(hueWithDrag, false, (Consumer) hueSemantics);
            Object huePainter = composer.rememberedValue();
            if (huePainter == empty) {
                huePainter = new HueBarPainter(hue, (byte) 0);
                composer.updateRememberedValue(huePainter);
            }
            Alignments.canvas(hueFinal, (Consumer) huePainter, composer, 48);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacingValue(10.0f, spacing), LayoutKeys.rowAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, NoOpModifier.INSTANCE);
            // The row reuses the factory and setter slots fetched for the column, since all nodes
            // here are the same kind of layout node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !CandidateUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Strings.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowModifier);
            // A 40-dp preview square filled with the current colour, with a 1-dp border in the
            // same fixed ARGB value colorSwatch uses for unselected swatches.
            BoxLayouts.box(CandidateUtils.border(androidx.compose.foundation.ScrollBackgroundClickable.background(ModifierUtils.clip(androidx.compose.foundation.layout.SizeKt.size(NoOpModifier.INSTANCE, 40.0f), CornerShapes.rounded(10.0f)), current, BasicShapes.rectangle), 1.0f, ColorMath.fromArgb(855638016), CornerShapes.rounded(10.0f)), composer, 0);
            String hex = (String) hexText.getValue();
            // The text is marked invalid whenever parseHexColor rejects it, for example five
            // digits or an 8-digit value with alpha, while typing continues.
            boolean invalid = parseHexColor((String) hexText.getValue()) == null;
            Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.width(NoOpModifier.INSTANCE, 140.0f);
            Object hexChange = composer.rememberedValue();
            if (hexChange == empty) {
                // The field handler gets the hex state and the three HSV values, so typed text can
                // move the box and bar as well as the field.
                hexChange = new HexFieldHandler(hexText, hue, saturation, brightness, (byte) 0);
                composer.updateRememberedValue(hexChange);
            }
            TextInputs.textField(hex, (Consumer) hexChange, fieldModifier, false, null, EditorParts.textFieldLabel, null, invalid, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8249272);
            EditorParts.textButton(provider, null, false, null, null, null, EditorParts.dismissContent, composer, 805306374);
            boolean onSelectChanged = (dirty & 112) == 32;
            // The single | makes changedLong run on every composition, which keeps the composer's
            // slot order fixed; with || it would be skipped whenever onSelect changed.
            boolean commitChanged = composer.changedLong(current) | onSelectChanged;
            Object commit = composer.rememberedValue();
            if (commitChanged || commit == empty) {
                // Rebuilt when the colour or onSelect changes, so confirming always passes the
                // colour on screen to the latest callback.
                commit = new HexCommitHandler(current, onSelect);
                composer.updateRememberedValue(commit);
            }
            EditorParts.button((ValueProvider) commit, null, false, null, null, null, null, null, EditorParts.confirmContent, composer, 805306368, 510);
            // The first endGroup closes the row node and the second closes the column node, in
            // that order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ColorEditorArgs(color, onSelect, provider, changed);
        }
    }

    /**
     * Rewrites the hex text from the three values. For example, hue 0, saturation 1 and brightness
     * 1 give "#FF0000", since toHexString drops the alpha byte.
     */
    public static final void syncHexValue(FloatValue hue, FloatValue saturation, FloatValue brightness, MutableState hexText) {
        int stable = ColorValue.STABLE;
        hexText.setValue(toHexString(ColorMath.toArgb(AiMiHelpers.Companion.hsvToColor(hue.floatValue(), saturation.floatValue(), brightness.floatValue()))));
    }

    public static final void colorSwatch(final ColorValue colorValue, final String description, final boolean selected, final ValueProvider provider, Composer composer, final int changed) {
        composer.startRestartGroup(880112420);
        // The caller may already supply colorValue's bits (mask 6) and description's bits (mask
        // 48). The composer is asked only when those bits are zero, giving 4 or 32 for changed and
        // 2 or 16 for unchanged.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(colorValue) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        int flags = dirty | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(provider) ? 2048 : 1024);
        // Mask 1171 covers bit 0 and the four parameters' bits (1 | 2 | 16 | 128 | 1024). The
        // masked value equals 1170 only when all four are unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            CompositionLocalKey colorsKey = ThemeColorsKey.LOCAL;
            long borderColor = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            Modifier clipped = ModifierUtils.clip(androidx.compose.foundation.layout.SizeKt.size(NoOpModifier.INSTANCE, 36.0f), CornerShapes.circle);
            long fill;
            // A null colorValue is the automatic swatch and is filled with the theme's
            // surfaceVariant; each branch has its own replace group so their slots do not mix.
            if (colorValue == null) {
                composer.startReplaceGroup(-320513710);
                fill = ((ThemeColors) composer.consume(colorsKey)).surfaceVariant;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-320514795);
                composer.endGroup(false);
                fill = colorValue.value;
            }
            // Selection shows as a 3-dp onSurface border, and every other swatch gets a 1-dp
            // border in a fixed ARGB value. A tap runs provider.
            Modifier clickable = androidx.compose.foundation.ScrollBackgroundClickable.clickable(CandidateUtils.border(androidx.compose.foundation.ScrollBackgroundClickable.background(clipped, fill, BasicShapes.rectangle), selected ? 3.0f : 1.0f, !selected ? ColorMath.fromArgb(855638016) : borderColor, CornerShapes.circle), false, null, null, provider, 7);
            // Mask 896 with value 256 is selected's changed bit and mask 112 with value 32 is
            // description's; the semantics holder is rebuilt when either changes, so accessibility
            // text stays current.
            boolean semanticsChanged = ((flags & 896) == 256) | ((flags & 112) == 32);
            Object remembered = composer.rememberedValue();
            if (semanticsChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new ColorSwatchClick(description, selected);
                composer.updateRememberedValue(remembered);
            }
            Modifier withSemantics = SemanticsModifiers.semantics(clickable, false, (Consumer) remembered);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutKeys.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, withSemantics);
            ComposeUiNodes.companion.getClass();
            Factory factory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            Updaters.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeSlot setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !CandidateUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Strings.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, ComposeNodeKeys.setModifier, modifier);
            if (colorValue == null) {
                // The "automatic" swatch that keeps the theme's colour
                composer.startReplaceGroup(1025068274);
                long labelSize = TextUnits.sp(13);
                // The automatic swatch shows an "A" in the theme's primary colour and never shows
                // a check mark, even when selected.
                TextFields.text("A", null, ((ThemeColors) composer.consume(colorsKey)).primary, labelSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.endGroup(false);
            } else {
                if (selected) {
                    composer.startReplaceGroup(1025166761);
                    IconVector checkIcon = CandidateUtils.checkIcon();
                    // The check icon's tint comes from contentColorFor the swatch's own colour, so
                    // it contrasts with both light and dark swatches.
                    long tint = ColorContrast.contentColorFor(colorValue.value);
                    IconComposables.icon(checkIcon, null, androidx.compose.foundation.layout.SizeKt.size(NoOpModifier.INSTANCE, 18.0f), tint, composer, 432, 0);
                } else {
                    // An unselected coloured swatch opens an empty group so both branches still
                    // match the single endGroup below.
                    composer.startReplaceGroup(1025273432);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ColorSwatchArgs(colorValue, description, selected, provider, changed);
        }
    }

    /**
     * Masking with 16777215 keeps the low 24 bits and drops alpha, and %06X pads to six uppercase
     * digits, so 0x80FF8800 becomes "#FF8800" and 0x000000AB becomes "#0000AB".
     */
    public static final String toHexString(int color) {
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 16777215)}, 1));
    }

    /**
     * Returns an opaque ARGB int for "RGB" or "RRGGBB" text, with or without a leading '#' and
     * surrounding whitespace, and null for any other shape. A null text throws
     * NullPointerException through getClass.
     */
    public static final Integer parseHexColor(String text) {
        text.getClass();
        String digits = StringHelpers.removePrefix(StringHelpers.trim(text).toString(), "#");
        int length = digits.length();
        int index = 0;
        // Expand the short RGB form to RRGGBB
        if (length == 3) {
            ArrayList doubled = new ArrayList<>(digits.length());
            for (int position = 0; position < digits.length(); position++) {
                char digit = digits.charAt(position);
                doubled.add("" + digit + digit);
            }
            digits = CollectionUtils.joinToString(doubled, "", null, null, null, 62);
        }
        if (digits.length() == 6) {
            for (; index < digits.length(); index++) {
                // Each character is lowercased before the check, so uppercase digits such as
                // "FF8800" are accepted.
                if (!StringHelpers.containsChar("0123456789abcdef", Character.toLowerCase(digits.charAt(index)))) {
                    return null;
                }
            }
            ModifierUtils.checkRadix(16);
            // Six hex digits are at most 0xFFFFFF, so parseInt cannot overflow. Setting the top
            // byte makes the colour fully opaque: "aabbcc" gives 0xFFAABBCC.
            return Integer.parseInt(digits, 16) | 0xff000000;
        }
        return null;
    }

    /**
     * Alpha is ignored. The result is hue in degrees in [0, 360), then saturation and brightness
     * in [0, 1]. Pure red gives {0, 1, 1} and pure blue gives {240, 1, 1}.
     */
    public static final float[] rgbToHsv(int color) {
        float red = ((color >> 16) & 255) / 255.0f;
        float green = ((color >> 8) & 255) / 255.0f;
        float blue = (color & 255) / 255.0f;
        float max = Math.max(red, Math.max(green, blue));
        float delta = max - Math.min(red, Math.min(green, blue));
        float saturation = 0.0f;
        // Grays have delta 0 and get hue 0. For red dominant, Java's float remainder keeps the
        // sign: r=1, g=0, b=0.5 gives (0 - 0.5) % 6 * 60 = -30, which the next step turns into
        // 330.
        float hue = delta == 0.0f ? 0.0f : max == red ? ((green - blue) / delta) % 6.0f * 60.0f : max == green ? (((blue - red) / delta) + 2.0f) * 60.0f : (((red - green) / delta) + 4.0f) * 60.0f;
        if (hue < 0.0f) {
            hue += 360.0f;
        }
        // Black has max 0, so saturation stays 0 instead of dividing by zero.
        if (max != 0.0f) {
            saturation = delta / max;
        }
        return new float[]{hue, saturation, max};
    }

}
