/*
 * Composable content body for two settings sections, chosen by variant. Variant 0 draws a
 * scrollable row of theme chips, a theme description and an accent color row. Any other variant
 * draws the restart switch, edge-side and handle-size chip rows, two percent sliders, a
 * menu-layout flow row with its description, and the animation, voice and read-aloud switches.
 * Every shown value is read again from settingsState on each pass. Every change callback is stored
 * in the composer and rebuilt only when listener, host or, for chips, the option's ordinal
 * changes.
 */
package unnamed;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPanelLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 selects the theme and accent section; any other value selects the section with the restart
     * switch and the handle, menu and audio controls.
     */
    public final byte variant;
    /**
     * Passed with host into every change callback; a different instance counts as a changed input
     * and forces those callbacks to be recreated.
     */
    public final kotlinx.coroutines.CoroutineScope listener;
    public final AppContainer host;
    /**
     * Each read casts getValue() to ApexSettings, so the stored value must be an ApexSettings or
     * the body throws ClassCastException.
     */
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
    public final Object invoke(Object composerObject, Object flags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compared by identity with rememberedValue to detect a slot that holds no callback yet,
        // as on the first composition.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        EmptyModifier noOpModifier = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerObject;
                int changed = (Integer) flags;
                // Passes bit 0 of changed and whether its low two bits differ from 2; for changed
                // = 2 the second argument is false, which opens the path to skipToGroupEnd below.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Spacing spacing = new Spacing(8.0F, ComposeSlot.SPACING);
                    Modifier scrollModifier = androidx.compose.foundation.ScrollBackgroundClickable.scroll(noOpModifier, androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), false);
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, AlignmentDefaults.centerVertically, composer, 6);
                    // The compound key hash is read before the node starts and is written to the
                    // node further down only when inserting or when the stored value differs from
                    // it.
                    int i = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, scrollModifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // The node is created from the factory on first insertion and reused
                    // otherwise; the four setters below need that node, so they must come after
                    // this choice.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_POLICY, measurePolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        Strings.applyKeyHash(i, composer, i, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    // One chip per theme style
                    composer.startReplaceGroup(-519403321);
                    // Chips are emitted in ChatTheme declaration order, so reordering the enum
                    // reorders the chips.
                    EnumEntries<ChatTheme> styles = ChatTheme.ENTRIES;
                    Iterator<ChatTheme> iterator = styles.iterator();
                    while (iterator.hasNext()) {
                        ChatTheme tab = iterator.next();
                        // A chip is marked selected when its entry is the same enum constant as
                        // the stored theme.
                        boolean selected = ((ApexSettings) this.settingsState.getValue()).theme == tab;
                        // The non-short-circuit | makes every changed call run on each iteration;
                        // with || a skipped call would leave the composer's stored slots out of
                        // step between passes.
                        boolean inputsChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host) | composer.changedInt(tab.ordinal());
                        Object value = composer.rememberedValue();
                        if (inputsChanged || value == empty) {
                            // Byte 2 marks a theme option; edge-side chips use 3 and handle-size
                            // chips use 4.
                            value = new OptionSelectLambda(tab, this.listener, this.host, (byte) 2);
                            composer.updateRememberedValue(value);
                        }
                        // The chip label is built from the same entry with byte 4; the edge and
                        // size rows use 5 and 6.
                        ChipKt.FilterChip(selected, value, CandidateUtils.composableLambda(-1820987406, new OptionLabelLambda(tab, (byte) 4), composer), null, false, null, null, null, null, composer, 384);
                    }
                    // The first call closes the chip group and the second ends the row node; both
                    // must match the startReplaceGroup and startReusableNode calls above.
                    composer.end(false);
                    composer.end(true);
                    // The description is chosen by the ordinal, so it depends on the declaration
                    // order of ThemeStyle; if a fifth style is added without text here, the body
                    // throws NoWhenBranchMatchedException.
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
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The shared sentence is appended to the chosen text; for example, ordinal 3
                    // gives "Dark cards with neon accents. Used by this app and the ..." shown at
                    // 12 sp.
                    TextComposables.Text(description.concat(" Used by this app and the AiMi cards. The edge handle stays a plain light or dark pill."), null, 0L, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    // accentColor is an int index handed straight to colorChoiceRow.
                    int colorIndex = ((ApexSettings) this.settingsState.getValue()).accentColor;
                    // The accent callback does not depend on any single option, so only listener
                    // and host are checked, with no ordinal.
                    boolean callbackChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value2 = composer.rememberedValue();
                    if (callbackChanged || value2 == empty) {
                        value2 = new SettingChangeLambda(this.listener, this.host, (byte) 5);
                        composer.updateRememberedValue(value2);
                    }
                    // The cast requires the remembered SettingChangeLambda to be usable as a
                    // Consumer.
                    ColorPickerUi.colorChoiceRow(colorIndex, (Consumer) value2, (Composer) composer, 0);
                } else {
                    // When skipping, nothing is read from settingsState and the output from the
                    // previous pass stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for every variant other than 0.
                UiComposer composer = (UiComposer) composerObject;
                int changed = (Integer) flags;
                // Hoisted because the edge-side row and the handle-size row share this alignment
                // and spacing slot.
                VerticalAlignment verticalAlignment = AlignmentDefaults.centerVertically;
                ComposeSlot spacingAlignment = ComposeSlot.SPACING;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean startAfterRestart = ((ApexSettings) this.settingsState.getValue()).startAfterRestart;
                    boolean restartChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value3 = composer.rememberedValue();
                    if (restartChanged || value3 == empty) {
                        // Bytes used in this branch: 10 restart, 12 character size, 13 button
                        // size, 14 animations, 15 voice input, 11 read aloud.
                        value3 = new SettingChangeLambda(this.listener, this.host, (byte) 10);
                        composer.updateRememberedValue(value3);
                    }
                    // A null second argument means no subtitle line, unlike the Animations switch
                    // further down.
                    SettingsSwitches.switchRow("Start AiMi after restart", null, startAfterRestart, false, value3, composer, 6, 10);
                    TextComposables.Text("Edge side", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    // Unlike the theme row, this row wraps the plain no-op modifier, so it gets no
                    // scroll behaviour.
                    RowMeasurePolicy edgeMeasurePolicy = RowKt.rowMeasurePolicy(new Spacing(8.0F, spacingAlignment), verticalAlignment, composer, 6);
                    int edgeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap edgeLocalMap = composer.currentCompositionLocalMap();
                    Modifier edgeModifier = ComposedModifiers.materialize(composer, noOpModifier);
                    NodeFactory edgeFactory = UiNodeSetters.CONSTRUCTOR;
                    // Same node sequence as the theme row: create or reuse the node, then set
                    // policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(edgeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_POLICY, edgeMeasurePolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, edgeLocalMap);
                    NodeSetter edgeSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), edgeKeyHash)) {
                        Strings.applyKeyHash(edgeKeyHash, composer, edgeKeyHash, edgeSetKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, edgeModifier);
                    // One chip per edge side
                    composer.startReplaceGroup(1398840513);
                    // Edge-side chips follow EdgeSide declaration order.
                    EnumEntries<EdgeSide> sides = EdgeSide.ENTRIES;
                    Iterator<EdgeSide> sideIterator = sides.iterator();
                    while (sideIterator.hasNext()) {
                        EdgeSide side = sideIterator.next();
                        // Selected when the entry is the stored dockSide.
                        boolean selected = ((ApexSettings) this.settingsState.getValue()).dockSide == side;
                        boolean inputsChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host) | composer.changedInt(side.ordinal());
                        Object value4 = composer.rememberedValue();
                        if (inputsChanged || value4 == empty) {
                            value4 = new OptionSelectLambda(side, this.listener, this.host, (byte) 3);
                            composer.updateRememberedValue(value4);
                        }
                        ChipKt.FilterChip(selected, value4, CandidateUtils.composableLambda(2027180371, new OptionLabelLambda(side, (byte) 5), composer), null, false, null, null, null, null, composer, 384);
                    }
                    // Closes the edge chip group and then the row node, in the same order as in
                    // the theme row.
                    composer.end(false);
                    composer.end(true);
                    TextComposables.Text("Handle size", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    // A third row with the same policy holds the handle-size chips.
                    RowMeasurePolicy handleMeasurePolicy = RowKt.rowMeasurePolicy(new Spacing(8.0F, spacingAlignment), verticalAlignment, composer, 6);
                    int handleKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap handleLocalMap = composer.currentCompositionLocalMap();
                    Modifier handleModifier = ComposedModifiers.materialize(composer, noOpModifier);
                    NodeFactory handleFactory = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(handleFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_POLICY, handleMeasurePolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, handleLocalMap);
                    NodeSetter handleSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), handleKeyHash)) {
                        Strings.applyKeyHash(handleKeyHash, composer, handleKeyHash, handleSetKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, handleModifier);
                    // One chip per handle size
                    composer.startReplaceGroup(346603260);
                    // Handle-size chips follow HandleSize declaration order.
                    EnumEntries<HandleSize> sizes = HandleSize.ENTRIES;
                    Iterator<HandleSize> sizeIterator = sizes.iterator();
                    while (sizeIterator.hasNext()) {
                        HandleSize size = sizeIterator.next();
                        // Selected when the entry is the stored handleSize.
                        boolean selected = ((ApexSettings) this.settingsState.getValue()).handleSize == size;
                        boolean inputsChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host) | composer.changedInt(size.ordinal());
                        Object value5 = composer.rememberedValue();
                        if (inputsChanged || value5 == empty) {
                            value5 = new OptionSelectLambda(size, this.listener, this.host, (byte) 4);
                            composer.updateRememberedValue(value5);
                        }
                        ChipKt.FilterChip(selected, value5, CandidateUtils.composableLambda(-1750673569, new OptionLabelLambda(size, (byte) 6), composer), null, false, null, null, null, null, composer, 384);
                    }
                    // Closes the handle chip group and then its row node.
                    composer.end(false);
                    composer.end(true);
                    // Each slider and switch remembers a SettingChangeLambda whose byte selects
                    // which field of ApexSettings it writes; the byte must match the field that is
                    // read just above it.
                    int characterSize = ((ApexSettings) this.settingsState.getValue()).characterSize;
                    boolean characterChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value6 = composer.rememberedValue();
                    if (characterChanged || value6 == empty) {
                        value6 = new SettingChangeLambda(this.listener, this.host, (byte) 12);
                        composer.updateRememberedValue(value6);
                    }
                    // The slider shows the stored int characterSize and reports changes through
                    // the remembered byte-12 callback.
                    SettingsPanels.percentSlider("Character size", characterSize, (Consumer) value6, (Composer) composer, 6);
                    int buttonSize = ((ApexSettings) this.settingsState.getValue()).buttonSize;
                    boolean buttonChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value7 = composer.rememberedValue();
                    if (buttonChanged || value7 == empty) {
                        value7 = new SettingChangeLambda(this.listener, this.host, (byte) 13);
                        composer.updateRememberedValue(value7);
                    }
                    // Button size uses the same slider with its own byte-13 callback, so the two
                    // sliders never share a remembered instance.
                    SettingsPanels.percentSlider("Button size", buttonSize, (Consumer) value7, (Composer) composer, 6);
                    TextComposables.Text("Menu layout", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    // The menu layout chips are drawn inside a flow row with gaps of 6.0F;
                    // MenuLayoutLambda receives settingsState itself so its chips can read the
                    // current layout.
                    Alignments.flowRow(null, new Spacing(6.0F, spacingAlignment), null, null, 0, 0, CandidateUtils.composableLambda(-1990703692, new MenuLayoutLambda(this.listener, this.host, this.settingsState, (byte) 1), composer), composer, 1572912, 61);
                    // The text follows the declaration order of the menu layout enum; an ordinal
                    // above 4 makes the body throw NoWhenBranchMatchedException.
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
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The shared sentence about the three buttons is appended to the chosen text,
                    // which is shown at 12 sp like the theme description.
                    TextComposables.Text(description.concat(" Three buttons: Ask, the best action for the screen, and More. Flips to the other side when there isn't room."), null, 0L, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    boolean animations = ((ApexSettings) this.settingsState.getValue()).animations;
                    boolean animationsChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value8 = composer.rememberedValue();
                    if (animationsChanged || value8 == empty) {
                        value8 = new SettingChangeLambda(this.listener, this.host, (byte) 14);
                        composer.updateRememberedValue(value8);
                    }
                    // The only switch here with a subtitle string; the others pass null for it.
                    SettingsSwitches.switchRow("Animations", "Also follows Android's remove-animations setting", animations, false, value8, composer, 54, 8);
                    boolean voiceInput = ((ApexSettings) this.settingsState.getValue()).voiceInput;
                    boolean voiceChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value9 = composer.rememberedValue();
                    if (voiceChanged || value9 == empty) {
                        value9 = new SettingChangeLambda(this.listener, this.host, (byte) 15);
                        composer.updateRememberedValue(value9);
                    }
                    SettingsSwitches.switchRow("Voice input", null, voiceInput, false, value9, composer, 6, 10);
                    // Read aloud is the last control; its callback uses byte 11 even though it
                    // comes after byte 15.
                    boolean readAloud = ((ApexSettings) this.settingsState.getValue()).readAloud;
                    boolean readAloudChanged = composer.changedInstance(this.listener) | composer.changedInstance(this.host);
                    Object value10 = composer.rememberedValue();
                    if (readAloudChanged || value10 == empty) {
                        value10 = new SettingChangeLambda(this.listener, this.host, (byte) 11);
                        composer.updateRememberedValue(value10);
                    }
                    SettingsSwitches.switchRow("Read answers aloud", null, readAloud, false, value10, composer, 6, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returned on both the executed and the skipped path.
                return unit;
            }
        }
    }
}
