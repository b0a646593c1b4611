package unnamed;

/**
 * Builds one settings section as a composable body; the variant byte picks which one, 0 for theme
 * style and colour, any other value for the overlay and handle options.
 */
public final class SettingsPanelLambda implements x80 {
    public final byte variant;
    public final kotlinx.coroutines.CoroutineScope listener;
    public final AppContainer host;
    public final ValueState settingsState;

    /**
     * The parameter is typed MutableState but stored as ValueState, so the argument must also be a ValueState.
     */
    public SettingsPanelLambda(byte variant, AppContainer host, kotlinx.coroutines.CoroutineScope listener, MutableState settingsState) {
        this.variant = variant;
        this.listener = listener;
        this.host = host;
        this.settingsState = settingsState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        lu1 unit = lu1.a;
        Object empty = zo.a;
        EmptyModifier noOpModifier = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0: {
                ep composer = (ep) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed tells the composer whether to force recomposition; a value of 2
                // in the low two bits means nothing changed, and when the composer agrees the
                // whole body is skipped.
                if (composer.L(changed & 1, (changed & 3) != 2)) {
                    Spacing spacing = new Spacing(8.0F, ComposeSlot.SPACING);
                    // The row is given a horizontal scroll modifier so that chips that don't fit
                    // can still be reached.
                    Modifier scrollModifier = androidx.compose.foundation.ScrollBackgroundClickable.scroll(noOpModifier, androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), false);
                    RowMeasurePolicy measurePolicy = RowKt.rowPolicy(spacing, AlignmentDefaults.centerVertically, composer, 6);
                    int i = composer.P;
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = ComposedModifiers.materialize(composer, scrollModifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    composer.V();
                    // When the composer is inserting, a new layout node is created from the
                    // factory; otherwise the existing node is reused and only its properties are
                    // updated below.
                    if (composer.O) {
                        composer.k(factory);
                    } else {
                        composer.e0();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_POLICY, measurePolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored value, so unchanged rows don't cause extra writes.
                    if (composer.O || !mg0.c(composer.I(), i)) {
                        xm.t(i, composer, i, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    // One chip per theme style
                    composer.T(-519403321);
                    d20 styles = ChatTheme.ENTRIES;
                    t iterator = new t(styles);
                    while (iterator.hasNext()) {
                        ChatTheme tab = (ChatTheme) iterator.next();
                        boolean selected = ((ApexSettings) this.settingsState.getValue()).theme == tab;
                        // The selection callback is rebuilt when the listener, the host or the
                        // tab's ordinal changes, so each chip keeps its own remembered lambda.
                        boolean inputsChanged = composer.h(this.listener) | composer.h(this.host) | composer.d(tab.ordinal());
                        Object value = composer.I();
                        if (inputsChanged || value == empty) {
                            value = new OptionSelectLambda(tab, this.listener, this.host, (byte) 2);
                            composer.b0(value);
                        }
                        ChipKt.FilterChip(selected, (i80) value, mg0.T(-1820987406, new OptionLabelLambda(tab, (byte) 4), composer), null, false, null, null, null, null, composer, 384);
                    }
                    // The first call closes the chip group and the second ends the row node; both
                    // must match the T and V calls above.
                    composer.o(false);
                    composer.o(true);
                    // The description is chosen by the ordinal, so it depends on the declaration
                    // order of ThemeStyle; if a fifth style is added without text here, the body
                    // returns null instead of unit.
                    int styleIndex = ((ApexSettings) this.settingsState.getValue()).theme.ordinal();
                    String description;
                    if (styleIndex == 0) {
                        description = "White cards, black buttons and AiMi neon-yellow highlights.";
                    } else if (styleIndex == 1) {
                        description = "The original frost look. Follows Android light/dark mode.";
                    } else if (styleIndex == 2) {
                        description = "White cards with neon blue, cyan and magenta accents.";
                    } else if (styleIndex == 3) {
                        description = "Dark cards with neon accents.";
                    } else {
                        n4.d();
                        return null;
                    }
                    // The shared sentence is appended to every style description, and the text is
                    // drawn at size 12.
                    TextComposables.Text(description.concat(" Used by this app and the AiMi cards. The edge handle stays a plain light or dark pill."), null, 0L, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    int colorIndex = ((ApexSettings) this.settingsState.getValue()).accentColor;
                    // The colour callback is remembered and rebuilt only when the listener or host
                    // changes; the selected colour index alone doesn't rebuild it.
                    boolean callbackChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value2 = composer.I();
                    if (callbackChanged || value2 == empty) {
                        value2 = new SettingChangeLambda(this.listener, this.host, (byte) 5);
                        composer.b0(value2);
                    }
                    ColorPickerUi.colorChoiceRow(colorIndex, (t80) value2, (Composer) composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                ep composer = (ep) obj;
                int changed = (Integer) obj2;
                VerticalAlignment verticalAlignment = AlignmentDefaults.centerVertically;
                ComposeSlot spacingAlignment = ComposeSlot.SPACING;
                // Same skip rule as in variant 0: the body runs only if the composer reports a
                // change or forces recomposition.
                if (composer.L(changed & 1, (changed & 3) != 2)) {
                    boolean startAfterRestart = ((ApexSettings) this.settingsState.getValue()).startAfterRestart;
                    boolean restartChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value3 = composer.I();
                    if (restartChanged || value3 == empty) {
                        value3 = new SettingChangeLambda(this.listener, this.host, (byte) 10);
                        composer.b0(value3);
                    }
                    // The trailing ints are composer change and default flags; a null subtitle
                    // leaves the row as a single line.
                    SettingsSwitches.switchRow("Start AiMi after restart", null, startAfterRestart, false, (t80) value3, composer, 6, 10);
                    TextComposables.Text("Edge side", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    // Each chip row repeats the layout-node sequence of variant 0 with 8 units
                    // between chips; the rows differ only in the enum they list and in their group
                    // key.
                    RowMeasurePolicy edgeMeasurePolicy = RowKt.rowPolicy(new Spacing(8.0F, spacingAlignment), verticalAlignment, composer, 6);
                    int edgeKeyHash = composer.P;
                    CompositionLocalMap edgeLocalMap = composer.l();
                    // Unlike the theme row, this row has no scroll modifier, so its chips must fit
                    // in the available width.
                    Modifier edgeModifier = ComposedModifiers.materialize(composer, noOpModifier);
                    NodeFactory edgeFactory = UiNodeSetters.CONSTRUCTOR;
                    composer.V();
                    if (composer.O) {
                        composer.k(edgeFactory);
                    } else {
                        composer.e0();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_POLICY, edgeMeasurePolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, edgeLocalMap);
                    NodeSetter edgeSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.O || !mg0.c(composer.I(), edgeKeyHash)) {
                        xm.t(edgeKeyHash, composer, edgeKeyHash, edgeSetKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, edgeModifier);
                    // One chip per edge side
                    composer.T(1398840513);
                    d20 sides = EdgeSide.ENTRIES;
                    t sideIterator = new t(sides);
                    while (sideIterator.hasNext()) {
                        EdgeSide side = (EdgeSide) sideIterator.next();
                        boolean selected = ((ApexSettings) this.settingsState.getValue()).dockSide == side;
                        // The chip lambda also keys on the side's ordinal, so reordering
                        // OverlayItem entries makes the remembered callbacks rebuild.
                        boolean inputsChanged = composer.h(this.listener) | composer.h(this.host) | composer.d(side.ordinal());
                        Object value4 = composer.I();
                        if (inputsChanged || value4 == empty) {
                            value4 = new OptionSelectLambda(side, this.listener, this.host, (byte) 3);
                            composer.b0(value4);
                        }
                        ChipKt.FilterChip(selected, (i80) value4, mg0.T(2027180371, new OptionLabelLambda(side, (byte) 5), composer), null, false, null, null, null, null, composer, 384);
                    }
                    // Closes the side group and its row; the size row below needs its own matching
                    // pair.
                    composer.o(false);
                    composer.o(true);
                    TextComposables.Text("Handle size", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    RowMeasurePolicy handleMeasurePolicy = RowKt.rowPolicy(new Spacing(8.0F, spacingAlignment), verticalAlignment, composer, 6);
                    int handleKeyHash = composer.P;
                    CompositionLocalMap handleLocalMap = composer.l();
                    Modifier handleModifier = ComposedModifiers.materialize(composer, noOpModifier);
                    NodeFactory handleFactory = UiNodeSetters.CONSTRUCTOR;
                    composer.V();
                    if (composer.O) {
                        composer.k(handleFactory);
                    } else {
                        composer.e0();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_POLICY, handleMeasurePolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, handleLocalMap);
                    NodeSetter handleSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.O || !mg0.c(composer.I(), handleKeyHash)) {
                        xm.t(handleKeyHash, composer, handleKeyHash, handleSetKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, handleModifier);
                    // One chip per handle size
                    composer.T(346603260);
                    d20 sizes = HandleSize.ENTRIES;
                    t sizeIterator = new t(sizes);
                    while (sizeIterator.hasNext()) {
                        HandleSize size = (HandleSize) sizeIterator.next();
                        boolean selected = ((ApexSettings) this.settingsState.getValue()).handleSize == size;
                        boolean inputsChanged = composer.h(this.listener) | composer.h(this.host) | composer.d(size.ordinal());
                        Object value5 = composer.I();
                        if (inputsChanged || value5 == empty) {
                            value5 = new OptionSelectLambda(size, this.listener, this.host, (byte) 4);
                            composer.b0(value5);
                        }
                        ChipKt.FilterChip(selected, (i80) value5, mg0.T(-1750673569, new OptionLabelLambda(size, (byte) 6), composer), null, false, null, null, null, null, composer, 384);
                    }
                    composer.o(false);
                    composer.o(true);
                    // Each slider and switch remembers a SettingChangeLambda whose byte selects
                    // which field of ChatSettings it writes; the byte must match the field that is
                    // read just above it.
                    int characterSize = ((ApexSettings) this.settingsState.getValue()).characterSize;
                    boolean characterChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value6 = composer.I();
                    if (characterChanged || value6 == empty) {
                        value6 = new SettingChangeLambda(this.listener, this.host, (byte) 12);
                        composer.b0(value6);
                    }
                    SettingsPanels.percentSlider("Character size", characterSize, (t80) value6, (Composer) composer, 6);
                    int buttonSize = ((ApexSettings) this.settingsState.getValue()).buttonSize;
                    boolean buttonChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value7 = composer.I();
                    if (buttonChanged || value7 == empty) {
                        value7 = new SettingChangeLambda(this.listener, this.host, (byte) 13);
                        composer.b0(value7);
                    }
                    SettingsPanels.percentSlider("Button size", buttonSize, (t80) value7, (Composer) composer, 6);
                    TextComposables.Text("Menu layout", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    // The menu layout options are composed inside a flow container with 6 units
                    // between items.
                    FlowLayoutKt.FlowRow(null, new Spacing(6.0F, spacingAlignment), null, null, 0, 0, mg0.T(-1990703692, new MenuLayoutLambda(this.listener, this.host, this.settingsState, (byte) 1), composer), composer, 1572912, 61);
                    // The text follows the declaration order of the menu layout enum; an ordinal
                    // above 4 makes the body return null.
                    int result = ((ApexSettings) this.settingsState.getValue()).menuLayout.ordinal();
                    String description;
                    if (result == 0) {
                        description = "Buttons circle around the character.";
                    } else if (result == 1) {
                        description = "Buttons stacked one above the other, above the character.";
                    } else if (result == 2) {
                        description = "Buttons stacked one below the other, below the character.";
                    } else if (result == 3) {
                        description = "Buttons in a column to the left of the character.";
                    } else if (result == 4) {
                        description = "Buttons in a column to the right of the character.";
                    } else {
                        n4.d();
                        return null;
                    }
                    TextComposables.Text(description.concat(" Three buttons: Ask, the best action for the screen, and More. Flips to the other side when there isn't room."), null, 0L, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    boolean animations = ((ApexSettings) this.settingsState.getValue()).animations;
                    boolean animationsChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value8 = composer.I();
                    if (animationsChanged || value8 == empty) {
                        value8 = new SettingChangeLambda(this.listener, this.host, (byte) 14);
                        composer.b0(value8);
                    }
                    // Flag 54 differs from the other rows because this switch passes a subtitle.
                    SettingsSwitches.switchRow("Animations", "Also follows Android's remove-animations setting", animations, false, (t80) value8, composer, 54, 8);
                    boolean voiceInput = ((ApexSettings) this.settingsState.getValue()).voiceInput;
                    boolean voiceChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value9 = composer.I();
                    if (voiceChanged || value9 == empty) {
                        value9 = new SettingChangeLambda(this.listener, this.host, (byte) 15);
                        composer.b0(value9);
                    }
                    SettingsSwitches.switchRow("Voice input", null, voiceInput, false, (t80) value9, composer, 6, 10);
                    boolean readAloud = ((ApexSettings) this.settingsState.getValue()).readAloud;
                    boolean readAloudChanged = composer.h(this.listener) | composer.h(this.host);
                    Object value10 = composer.I();
                    if (readAloudChanged || value10 == empty) {
                        // Byte 11 is out of sequence with its neighbours; it is kept because it
                        // must match the read-aloud field.
                        value10 = new SettingChangeLambda(this.listener, this.host, (byte) 11);
                        composer.b0(value10);
                    }
                    SettingsSwitches.switchRow("Read answers aloud", null, readAloud, false, (t80) value10, composer, 6, 10);
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
