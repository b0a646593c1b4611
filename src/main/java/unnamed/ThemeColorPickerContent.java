/*
 * Compose content that draws the theme colour picker. It shows a default swatch first, selected
 * when selectedThemeId is 0. Then comes one swatch per ThemeColorOptions entry, selected when its
 * colour equals selectedThemeId. Last comes a 36 dp gradient box with a palette icon that acts on
 * themeSettings. Click handlers are kept in composer slots and rebuilt only when their inputs
 * change or the slot is empty, so recomposition reuses the same instances. The box's border grows
 * thicker and takes the theme highlight colour when the selected id is a custom colour. When the
 * composer allows skipping, the whole body is replaced by skipRemaining.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ThemeColorPickerContent implements Function3<Object, Object, Object, Object> {
    /**
     * Zero means the default theme; any other value is compared directly with each option's color.
     */
    public final int selectedThemeId;
    public final Consumer onThemeSelected;
    public final MutableState themeSettings;

    public ThemeColorPickerContent(int selectedThemeId, Consumer onThemeSelected, MutableState themeSettings) {
        this.selectedThemeId = selectedThemeId;
        this.onThemeSelected = onThemeSelected;
        this.themeSettings = themeSettings;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        Object rememberedValue;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) flags).intValue();
        // Passes the lowest flag bit and whether bits 0 and 4 differ from the pattern 16 (bit 4
        // set, bit 0 clear). A false result skips to skipRemaining.
        if (composer.shouldCompose(changedFlags & 1, (changedFlags & 17) != 16)) {
            int selectedId = this.selectedThemeId;
            boolean defaultSelected = selectedId == 0;
            Consumer consumer = this.onThemeSelected;
            boolean changed = composer.changed(consumer);
            Object defaultClick = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The remembered callback is replaced only when the consumer changed or the slot is
            // still empty. Otherwise the cached ConsumerCallback is passed on.
            if (changed || defaultClick == empty) {
                defaultClick = new ConsumerCallback(consumer, (byte) 0);
                composer.updateRememberedValue(defaultClick);
            }
            ColorPickerUi.colorSwatch(null, "Theme colour", defaultSelected, (ValueProvider) defaultClick, composer, 54);
            // The loop runs inside its own group, so a different number of options does not shift
            // the slots of the content after it.
            composer.startGroup(342924055);
            Iterator it = ThemeColorOptions.entries.iterator();
            while (it.hasNext()) {
                ThemeColorOption option = (ThemeColorOption) it.next();
                ColorValue color = new ColorValue(ColorMath.fromArgb(option.color));
                String label = option.label;
                boolean selected = selectedId == option.color;
                // Uses the non-short-circuit | so both changed calls run every iteration. Each
                // call reads its own composer slot, and skipping one would misalign the slots that
                // follow.
                boolean optionChanged = composer.changed(consumer) | composer.changed(option);
                Object cached = composer.rememberedValue();
                if (optionChanged || cached == empty) {
                    rememberedValue = new ActionTask(consumer, option, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                } else {
                    rememberedValue = cached;
                }
                ColorPickerUi.colorSwatch(color, label, selected, (ValueProvider) rememberedValue, composer, 0);
            }
            composer.endGroup(false);
            // a non-zero colour that is not one of the presets counts as custom
            boolean customColor;
            if (selectedId != 0) {
                List<ThemeColorOption> list = ThemeColorOptions.entries;
                customColor = true;
                // With an empty preset list, any non-zero id stays custom.
                if (list == null || !list.isEmpty()) {
                    Iterator optionIterator = list.iterator();
                    while (optionIterator.hasNext()) {
                        if (((ThemeColorOption) optionIterator.next()).color == selectedId) {
                            customColor = false;
                            break;
                        }
                    }
                }
            } else {
                customColor = false;
            }
            NoOpModifier wrap = NoOpModifier.instance;
            Modifier clipped = ComponentLocator.applyAlignment(androidx.compose.foundation.layout.SizeKt.size(wrap, 36.0f), AlignmentValues.standard);
            Modifier gradient = androidx.compose.foundation.ScrollBackgroundClickable.background(clipped, new ColorGradient(ColorPickerUi.presetColors));
            // E.g. a selected id that matches no preset gives a 3 dp highlighted border. A preset
            // or 0 gives 1 dp in a fixed colour.
            float borderWidth = customColor ? 3.0f : 1.0f;
            long borderColor;
            if (customColor) {
                // Each branch opens and closes a group with its own key, keeping the slot layout
                // consistent when the selection switches between custom and preset.
                composer.startGroup(342936876);
                borderColor = ((ColorScheme) composer.readLocal(ColorSchemeLocals.current)).highlight;
                composer.endGroup(false);
            } else {
                composer.startGroup(342937364);
                composer.endGroup(false);
                borderColor = ColorMath.fromArgb(855638016);
            }
            Alignment alignment = AlignmentValues.standard;
            Modifier bordered = CandidateUtils.border(gradient, borderWidth, borderColor, alignment);
            // Checked only for an empty slot, so the StateCallback on themeSettings is created
            // once and never rebuilt, even if a different state object is passed later.
            Object clickAction = composer.rememberedValue();
            if (clickAction == empty) {
                clickAction = new StateCallback(this.themeSettings, (byte) 1);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = androidx.compose.foundation.ScrollBackgroundClickable.clickable(bordered, false, null, null, (ValueProvider) clickAction, 7);
            Object propertiesAction = composer.rememberedValue();
            if (propertiesAction == empty) {
                // Like the click action, this properties formatter is created once and then reused
                // from its slot.
                propertiesAction = new LabelFormatter((byte) 1);
                composer.updateRememberedValue(propertiesAction);
            }
            Modifier boxModifier = Dimension.applyProperties(clickable, false, (Consumer) propertiesAction);
            MeasurePolicy policy = BoxLayouts.policyFor(BoxAlignments.contentAlignment, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Modifier composed = Cancellation.resolveModifier(composer, boxModifier);
            NodeDefaults.instance.getClass();
            NodeFactory factory = NodeOperations.factory;
            // Emits the box node: it is created on first insertion and reused afterwards. Its
            // policy, locals and modifier are then written through the composer.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PixelOps.updateRememberedValue(composer, NodeOperations.setPolicy, policy);
            PixelOps.updateRememberedValue(composer, NodeOperations.setLocals, locals);
            KeyHashSetter keyHashSetter = NodeOperations.setKeyHash;
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !CandidateUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            PixelOps.updateRememberedValue(composer, NodeOperations.setModifier, composed);
            VectorIcon icon = ComposeUtil.paletteIcon;
            // The palette vector is built lazily on a 24 by 24 viewport and stored in a static
            // field, so later compositions reuse the same icon.
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.pathFill);
                PathBuilder path = Strings.newPath(12.0f, 2.0f);
                path.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                path.smoothCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
                path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                path.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                path.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                path.horizontalLineTo(16.0f);
                path.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                path.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                path.close();
                path.moveTo(17.5f, 13.0f);
                path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                path.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                path.smoothCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                path.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                path.close();
                path.moveTo(14.5f, 9.0f);
                path.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                path.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                path.smoothCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
                path.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                path.close();
                path.moveTo(5.0f, 11.5f);
                path.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                path.smoothCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
                path.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                path.smoothCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
                path.close();
                path.moveTo(11.0f, 7.5f);
                path.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                path.smoothCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
                path.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                path.smoothCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ComposeUtil.paletteIcon = icon;
            }
            // Draws the icon at 18 dp inside the 36 dp box.
            IconDrawer.draw(icon, null, androidx.compose.foundation.layout.SizeKt.size(wrap, 18.0f), ColorValue.iconTint, composer, 3504, 0);
            // Closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        return kotlin.Unit.INSTANCE;
    }
}
