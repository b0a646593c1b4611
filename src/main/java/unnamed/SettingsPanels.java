/*
 * Builds the app's settings screen from Compose composable functions: settingsScreen reads one
 * settings snapshot from the app container and passes it to the language and AI sections and to
 * the card contents, which save edits through remembered setter objects bound to a remembered
 * coroutine scope. Each composable opens a restart group, folds parameter-change bits into a dirty
 * mask, then either runs its body or skips to the group end. Afterwards it stores a restart block
 * that holds the same arguments. Local UI state lives in remembered MutableState slots that
 * rememberedValue reads back by position, so the order of remember calls inside a body must not
 * change from one composition to the next. The static language lists are built once, when the
 * class loads.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and is never instantiated here; each public method is a composable
 * that must be called with the Composer of the composition it runs in.
 */
public abstract class SettingsPanels {
    public static final List languages;
    // Every language except the leading "Auto" entry.
    public static final List otherLanguages;

    static {
        // Builds a fixed 12-entry list whose first entry, "Auto", is the automatic choice that
        // otherLanguages drops.
        List allLanguages = CandidateUtils.listOf(new String[]{"Auto", "English", "Hindi", "Hinglish", "Bengali", "Tamil",
                "Telugu", "Marathi", "Urdu", "Spanish", "Arabic", "French"});
        languages = allLanguages;
        int size = allLanguages.size() - 1;
        // Drops the first element by size: 0 or 1 entries give the empty list, 2 entries give a
        // one-element list of the last entry, and otherwise the tail is copied. With the 12
        // entries above, size is 11, so subList(1, 12) is copied into a new ArrayList of 11
        // languages beginning with "English".
        otherLanguages = size <= 0 ? EmptyList.INSTANCE : size == 1 ? CandidateUtils.listOfOne(CollectionUtils.lastOf(allLanguages)) : new ArrayList(allLanguages.subList(1, allLanguages.size()));
    }

    /**
     * Shows the AI card. It keeps editable copies of the provider, API key, model and base URL,
     * plus a status string and a result value, and hands them with the scope and app container to
     * the card content. onChange receives the edited settings.
     */
    public static final void aiSection(ApexSettings settings, Consumer onChange, Composer composer, int changed) {
        composer.startRestartGroup(1214485750);
        // Packs change flags for each parameter: settings uses the bits worth 4 (changed) or 2
        // (same), onChange uses 32 or 16, and the caller's own flags are ORed in. Bit 0 of changed
        // is the force flag.
        int dirty = (composer.changed(settings) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        // 0x13 masks the force bit and the two "same" bits. If settings and onChange both report
        // unchanged and changed is 0, dirty is 2|16 = 18, the test is false, and the composer may
        // skip the whole body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppContainer holder = ComponentLocator.locate((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            // The scope is created only on the first composition and reused after that, so
            // coroutines launched from the card outlive recompositions. Every remembered slot
            // below is read in this fixed order.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            BackendType provider = settings.backend;
            String baseUrl = settings.openaiBaseUrl;
            String model = settings.model;
            // The key field starts empty. It is not filled from settings, so every new composition
            // shows a blank key.
            String apiKey = "";
            boolean providerChanged = composer.changed(provider);
            Object rememberedProvider = composer.rememberedValue();
            // Recreates the provider state whenever settings.backend differs from the last
            // composition. A new settings snapshot therefore overwrites any unsaved provider pick.
            if (providerChanged || rememberedProvider == empty) {
                rememberedProvider = ComposeUtil.mutableStateOf(settings.backend);
                composer.updateRememberedValue(rememberedProvider);
            }
            MutableState providerState = (MutableState) rememberedProvider;
            boolean apiKeyChanged = composer.changed(apiKey);
            Object rememberedApiKey = composer.rememberedValue();
            if (apiKeyChanged || rememberedApiKey == empty) {
                rememberedApiKey = ComposeUtil.mutableStateOf(apiKey);
                composer.updateRememberedValue(rememberedApiKey);
            }
            MutableState apiKeyState = (MutableState) rememberedApiKey;
            // The model and base URL states follow the same rule as the provider: they are rebuilt
            // from settings whenever their source string changes, and otherwise keep the user's
            // edits.
            boolean modelChanged = composer.changed(model);
            Object rememberedModel = composer.rememberedValue();
            if (modelChanged || rememberedModel == empty) {
                rememberedModel = ComposeUtil.mutableStateOf(model);
                composer.updateRememberedValue(rememberedModel);
            }
            MutableState modelState = (MutableState) rememberedModel;
            boolean baseUrlChanged = composer.changed(baseUrl);
            Object rememberedBaseUrl = composer.rememberedValue();
            if (baseUrlChanged || rememberedBaseUrl == empty) {
                rememberedBaseUrl = ComposeUtil.mutableStateOf(baseUrl);
                composer.updateRememberedValue(rememberedBaseUrl);
            }
            MutableState baseUrlState = (MutableState) rememberedBaseUrl;
            // The status text and the result have no key, so they are created once and survive
            // settings changes. Status starts as the empty string and the result starts as null.
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = ComposeUtil.mutableStateOf("");
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusState = (MutableState) rememberedStatus;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = ComposeUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedResult);
            }
            MutableState resultState = (MutableState) rememberedResult;
            // All ten values go into one content object that the card renders. The 54 flag tells
            // the card that both the title and the lambda are static.
            SectionCard.show("AI", CandidateUtils.composableLambda(-1936221171, new AiSectionContent(settings, providerState, onChange, apiKeyState, modelState, baseUrlState, statusState, scope, holder, resultState), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise the block stores the original arguments and changed flags so this section can
        // be recomposed alone.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ChatSettingsLambda(settings, onChange, changed, (byte) 0);
        }
    }

    /**
     * Renders an expandable help sheet on making transparent PNG images. A remembered boolean,
     * false at first, decides whether the instruction text is emitted under the header.
     */
    public static final void transparencyGuide(int i, Composer composer) {
        composer.startRestartGroup(33755522);
        // The single int carries only the force flag. With i equal to 0 the second argument is
        // false, so the composer may skip the body when nothing forces it.
        if (composer.shouldExecute(i & 1, i != 0)) {
            Object rememberedExpanded = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedExpanded == empty) {
                rememberedExpanded = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                // The toggle handler closes over expandedState. Because that state object is
                // created once, the handler is built only once and stays valid for the life of
                // this composable.
                rememberedToggle = new ToggleChangeHandler(expandedState, (byte) 14);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The sheet receives the toggle as its click action and a content lambda that also
            // reads expandedState, so the header can reflect whether the guide is open.
            ChatsParser.sheet((ValueProvider) rememberedToggle, null, false, null, null, null, CandidateUtils.composableLambda(1027549285, new ToggleContent(expandedState, (byte) 5), composer), composer, 805306374);
            // Reading the state value here subscribes this restart group, so a toggle recomposes
            // this function and switches branches.
            if ((Boolean) expandedState.getValue()) {
                // The two branches open replace groups with different keys. Changing the flag then
                // removes or inserts the whole text block, rather than matching its slots against
                // an empty group.
                composer.startReplaceGroup(588711510);
                // Lays out the guide in a box with 6-unit spacing and centered alignment; this is
                // the same node pattern used by every layout below.
                MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasure(new PaddingSpec(6.0F, SetterKey.DEFAULT), StreamReader.centerAlignment, composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier modifierMaterialize = Cancellation.materialize(composer, NoOpModifier.instance);
                NodeConstructor nodeConstructor = ComposeNodes.CONSTRUCTOR;
                // Emits a layout node: a new one is created while inserting, and the existing one
                // is reused on recomposition. The measure policy, composition locals, key hash and
                // modifier setters then update only what changed.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                PixelOps.updateRememberedValue(composer, ComposeNodes.SET_MEASURE_POLICY, boxMeasurePolicy);
                PixelOps.updateRememberedValue(composer, ComposeNodes.SET_LOCALS, currentCompositionLocalMap);
                SetterKey setterKey = ComposeNodes.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered hash differs,
                // which avoids a node update on every recomposition.
                if (composer.inserting || !CandidateUtils.equalsKey(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    Strings.updateNodeKey(keyHash, composer, keyHash, setterKey);
                }
                PixelOps.updateRememberedValue(composer, ComposeNodes.SET_MODIFIER, modifierMaterialize);
                long spVar = InterpolationUtil.toSp(12);
                SettingsColors settingsColors = SettingsColors.MUTED;
                // Section headings are drawn in the muted color. The bullet lines pass null for
                // color, so they get the default color, and their flag value differs from the
                // headings' for that reason.
                TextComposables.text("For the floating look, upload a PNG with a transparent background.", null, 0L, spVar, null, settingsColors, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                TextComposables.text("On the phone (no app needed):", null, 0L, InterpolationUtil.toSp(12), null, settingsColors, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                TextComposables.text("• Samsung Gallery: open the image, long-press the subject until it's outlined, tap Save as image. It saves a transparent PNG.", null, 0L, InterpolationUtil.toSp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                TextComposables.text("• Pixel / Google Photos: open the image, long-press the subject, tap Copy or Share. Some versions need Edit > Tools > Cut out.", null, 0L, InterpolationUtil.toSp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                TextComposables.text("Online (free):", null, 0L, InterpolationUtil.toSp(12), null, settingsColors, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                TextComposables.text("• remove.bg or Adobe Express \"Remove background\": upload, then download as PNG.", null, 0L, InterpolationUtil.toSp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                TextComposables.text("• Canva: Edit photo > BG Remover, then download as PNG (transparent background).", null, 0L, InterpolationUtil.toSp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                TextComposables.text("Then tap Upload image here and pick the new PNG. Save as PNG, not JPG: JPG can't be transparent and adds a white box.", null, 0L, InterpolationUtil.toSp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                // The first endGroup closes the layout node opened by startReusableNode and the
                // second closes the replace group. Reversing them would unbalance the slot table.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(589797440);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionUpdater(i, (byte) 0);
        }
    }

    /**
     * Shows the backup card with two launchers, one built from a handler tagged 0 and the other
     * from a handler tagged 1. Both write their outcome into one shared message state, which
     * starts as null to mean no message.
     */
    public static final void backupSection(int i, Composer composer) {
        composer.startRestartGroup(-972581762);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            AppContainer holder = ComponentLocator.locate(context);
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = ComposeUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState messageState = (MutableState) rememberedMessage;
            // The config tag picks which launcher variant rememberExpandableState builds. The
            // export and import paths differ only in this tag and in the handler tag.
            RememberConfig exportConfig = new RememberConfig((byte) 0);
            // Uses non-short-circuit OR on purpose: each changedInstance call compares and stores
            // its own slot. With || a true first result would skip the later calls and shift every
            // slot read after it.
            boolean exportChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(holder);
            Object rememberedExport = composer.rememberedValue();
            if (exportChanged || rememberedExport == empty) {
                rememberedExport = new BackupActionHandler(scope, context, holder, messageState, (byte) 0);
                composer.updateRememberedValue(rememberedExport);
            }
            // The launcher is remembered against its handler, so a new scope, context or container
            // rebuilds the handler and the launcher picks it up.
            ExpandableState exportLauncher = ColorMath.rememberExpandableState(exportConfig, (Consumer) rememberedExport, composer);
            RememberConfig importConfig = new RememberConfig((byte) 1);
            boolean importChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(holder);
            Object rememberedImport = composer.rememberedValue();
            if (importChanged || rememberedImport == empty) {
                BackupActionHandler importHandler = new BackupActionHandler(scope, context, holder, messageState, (byte) 1);
                composer.updateRememberedValue(importHandler);
                rememberedImport = importHandler;
            }
            ExpandableState importLauncher = ColorMath.rememberExpandableState(importConfig, (Consumer) rememberedImport, composer);
            // The card content gets both launchers and the shared message state, so the result of
            // either action can be shown in the same place.
            SectionCard.show("Backup", CandidateUtils.composableLambda(2061697877, new SectionContentHolder(exportLauncher, importLauncher, messageState), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionUpdater(i, (byte) 1);
        }
    }

    /**
     * Renders a menu entry backed by a busy flag, false at first. Its callback starts work through
     * the scope and container, and the busy flag is shared with the entry's content.
     */
    public static final void profileToggle(int i, Composer composer) {
        composer.startRestartGroup(-1817879771);
        if (composer.shouldExecute(i & 1, i != 0)) {
            AppContainer holder = ComponentLocator.locate((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;
            boolean callbackChanged = composer.changedInstance(scope) | composer.changedInstance(holder);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                // The callback is rebuilt only when the scope or container instance changes.
                // busyState is a stable object and needs no key.
                rememberedCallback = new ProfileToggleCallback(scope, holder, busyState);
                composer.updateRememberedValue(rememberedCallback);
            }
            // The content lambda gets the same busyState the callback holds, so changes the
            // callback makes to it are visible in the entry. The trailing 510 marks the six null
            // arguments as defaults.
            ChatsParser.menu((ValueProvider) rememberedCallback, null, false, null, null, null, null, CandidateUtils.composableLambda(368680855, new ToggleContent(busyState, (byte) 3), composer), composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new NodeUpdater(i, (byte) 29);
        }
    }

    /**
     * Shows the given options as chips, with a free-text field and an add button for a value
     * outside the list. Both the chips and the button report the choice through onSelect.
     */
    public static final void languagePicker(List options, String selected, Consumer onSelect, Composer composer, int changed) {
        String initialCustom = selected;
        SetterKey defaultKey = SetterKey.DEFAULT;
        composer.startRestartGroup(1885807427);
        // Three parameter slots: options uses the bits 4 or 2, selected uses 32 or 16, and
        // onSelect uses 256 or 128. When all three are unchanged and changed is 0, dirty is
        // 2+16+128 = 146 and 0x93 masks exactly those bits plus force.
        int dirty = changed | (composer.changedInstance(options) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // This is true only when selected's slot reports changed (32), so the custom-text
            // state is rebuilt when the caller passes a new selection.
            boolean selectedChanged = (dirty & 0x70) == 32;
            Object rememberedCustom = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (selectedChanged || rememberedCustom == empty) {
                // A selection that is one of the listed options leaves the custom field empty.
                if (!options.isEmpty()) {
                    // Example: with options ["English", "Hindi"], a selected value of "Hindi"
                    // clears the field to "", while "Swahili" matches nothing and is shown as the
                    // custom text. An empty options list always keeps selected.
                    for (Object option : options) {
                        if (StringChecks.matches((String) option, selected)) {
                            initialCustom = "";
                            break;
                        }
                    }
                }
                rememberedCustom = ComposeUtil.mutableStateOf(initialCustom);
                composer.updateRememberedValue(rememberedCustom);
            }
            MutableState customState = (MutableState) rememberedCustom;
            // The chips wrap in a flow row with 6-unit gaps between items and 2-unit gaps between
            // lines, and each chip compares itself against selected.
            Alignments.flowRow(null, new PaddingSpec(6.0F, defaultKey), new PaddingSpec(2.0F, defaultKey), null, 0, 0, CandidateUtils.composableLambda(-1445097282, new LanguageChips(options, selected, onSelect), composer), composer,
                    1573296, 57);
            Alignment alignment = StreamReader.startAlignment;
            // The text field and the add button sit side by side in a container with 8-unit
            // spacing, aligned to the start.
            ColumnMeasurePolicy rowPolicy = ColumnLayouts.columnMeasure(new PaddingSpec(8.0F, defaultKey), alignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = Cancellation.materialize(composer, NoOpModifier.instance);
            NodeConstructor nodeConstructor = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            PixelOps.updateRememberedValue(composer, ComposeNodes.SET_MEASURE_POLICY, rowPolicy);
            PixelOps.updateRememberedValue(composer, ComposeNodes.SET_LOCALS, currentCompositionLocalMap);
            SetterKey setterKey = ComposeNodes.SET_KEY_HASH;
            if (composer.inserting || !CandidateUtils.equalsKey(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.updateNodeKey(keyHash, composer, keyHash, setterKey);
            }
            PixelOps.updateRememberedValue(composer, ComposeNodes.SET_MODIFIER, modifierMaterialize);
            String value = (String) customState.getValue();
            // Weight 1 with fill lets the text field take all the width the add button does not
            // use.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            boolean customChanged = composer.changed(customState);
            Object rememberedSetter = composer.rememberedValue();
            if (customChanged || rememberedSetter == empty) {
                // The setter writes each keystroke into customState only. onSelect is not called
                // until the add button is pressed.
                rememberedSetter = new StateSetter(customState, (byte) 13);
                composer.updateRememberedValue(rememberedSetter);
            }
            TextFields.outlinedField(value, (Consumer) rememberedSetter, element, false, null, EffectRunner.customLanguagePlaceholder, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 1572864, 12582912, 8257464);
            // Whitespace-only input counts as blank, so the button stays disabled for "" or "   ".
            boolean canAdd = !TextChecks.isBlank((String) customState.getValue());
            // The add handler must see the current onSelect and state, so it is rebuilt when
            // onSelect's slot reports 256 or customState changes. | keeps both checks running.
            boolean addChanged = (dirty & 0x380) == 256 | composer.changed(customState);
            Object rememberedAdd = composer.rememberedValue();
            if (addChanged || rememberedAdd == empty) {
                rememberedAdd = new StateCommitHandler(onSelect, customState, (byte) 1);
                composer.updateRememberedValue(rememberedAdd);
            }
            // canAdd is passed as the enabled flag, and the handler sends the typed text to
            // onSelect when clicked.
            ChatsParser.button((ValueProvider) rememberedAdd, null, canAdd, null, null, null, null, null, EffectRunner.addButtonContent, composer, 805306368, 506);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps the original changed flags, not dirty, so a restart
            // recomputes change bits from scratch.
            recomposeScope.block = new SectionContentHolder(options, selected, onSelect, changed, (byte) 5);
        }
    }

    /**
     * Wraps the language picker content in a card titled "Language". It recomposes only when the
     * settings snapshot or onChange instance differs, by the same 18-value skip test as the AI
     * section.
     */
    public static final void languageSection(ApexSettings settings, Consumer onChange, Composer composer, int changed) {
        composer.startRestartGroup(-328135258);
        int dirty = (composer.changed(settings) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SectionCard.show("Language", CandidateUtils.composableLambda(1173563261, new ChatSettingsLambda(settings, onChange), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ChatSettingsLambda(settings, onChange, changed, (byte) 2);
        }
    }

    /**
     * Shows a labelled slider from 1 to 100 with the current whole percent on the right. It keeps
     * a local float while dragging and reports through onChange via a separate handler.
     */
    public static final void percentSlider(String label, int value, Consumer onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1466704516);
        // Only value (32 or 16) and onChange (256 or 128) are compared here. The label's slot bits
        // come only from the caller's changed argument.
        int dirty = changed | (composer.changedInt(value) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The local slider position is reset to the new value whenever the caller passes a
            // different int, which drops any drag still in progress.
            boolean valueChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (valueChanged || rememberedValue == empty) {
                // The state holds a float because the slider works in floats, while the int
                // parameter only seeds it.
                rememberedValue = ComposeUtil.mutableStateOf((float) value);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState sliderState = (MutableState) rememberedValue;
            MeasurePolicy columnPolicy = BoxLayouts.boxMeasure(SettingsRows.columnArrangement, StreamReader.centerAlignment, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            NoOpModifier baseModifier = NoOpModifier.instance;
            Modifier modifierMaterialize = Cancellation.materialize(composer, baseModifier);
            NodeConstructor nodeConstructor = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SetterKey setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            PixelOps.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
            SetterKey setLocals = ComposeNodes.SET_LOCALS;
            PixelOps.updateRememberedValue(composer, setLocals, currentCompositionLocalMap);
            SetterKey setKeyHash = ComposeNodes.SET_KEY_HASH;
            if (composer.inserting || !CandidateUtils.equalsKey(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.updateNodeKey(keyHash, composer, keyHash, setKeyHash);
            }
            SetterKey setModifier = ComposeNodes.SET_MODIFIER;
            PixelOps.updateRememberedValue(composer, setModifier, modifierMaterialize);
            Alignment alignment = StreamReader.startAlignment;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The inner row fills the width, and its label takes weight 1 so the percent text
            // stays at the right edge.
            ColumnMeasurePolicy rowPolicy = ColumnLayouts.columnMeasure(SettingsRows.rowArrangement, alignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = Cancellation.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            PixelOps.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
            PixelOps.updateRememberedValue(composer, setLocals, rowLocalMap);
            if (composer.inserting || !CandidateUtils.equalsKey(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                Strings.updateNodeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            PixelOps.updateRememberedValue(composer, setModifier, rowModifier);
            long spVar = InterpolationUtil.toSp(14);
            TextComposables.text(label, new LayoutWeightElement(1.0F, true), 0L, spVar, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                    131060);
            // The float is truncated, not rounded, for display: a state of 42.7 shows "42%", and
            // 100.0 shows "100%".
            TextComposables.text((int) ((Number) sliderState.getValue()).floatValue() + "%", null, 0L, InterpolationUtil.toSp(14), null, SettingsColors.MUTED, 0L, 0L, 0, false,
                    0, 0, null, composer, 199680, 0, 131030);
            // This closes the inner row node only. The slider that follows belongs to the outer
            // container.
            composer.endGroup(true);
            float floatValue = ((Number) sliderState.getValue()).floatValue();
            // The range fixes the slider's bounds at 1 and 100, so 0 is not reachable by dragging.
            ValueRange range = new ValueRange(1.0F, 100.0F);
            boolean semanticsChanged = composer.changed(sliderState);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged || rememberedSemantics == empty) {
                // The semantics object is given the label and the state, and is rebuilt when the
                // state object changes.
                rememberedSemantics = new SliderSemantics(label, sliderState, (byte) 6);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier sliderModifier = Semantics.semantics(baseModifier, false, (Consumer) rememberedSemantics);
            boolean setterChanged = composer.changed(sliderState);
            Object rememberedSetter = composer.rememberedValue();
            if (setterChanged || rememberedSetter == empty) {
                // Every drag step updates only the local state, which recomposes the percent text
                // without calling the caller.
                rememberedSetter = new StateSetter(sliderState, (byte) 7);
                composer.updateRememberedValue(rememberedSetter);
            }
            Consumer onValueChange = (Consumer) rememberedSetter;
            boolean callbackChanged = (dirty & 0x380) == 256;
            boolean commitChanged = composer.changed(sliderState) | callbackChanged;
            Object rememberedCommit = composer.rememberedValue();
            if (commitChanged || rememberedCommit == empty) {
                // A separate handler carries the slider state to onChange. It is keyed on both the
                // state and onChange's change bit, so it never holds a stale callback.
                rememberedCommit = new StateCommitHandler(onChange, sliderState, (byte) 0);
                composer.updateRememberedValue(rememberedCommit);
            }
            Sliders.slider(floatValue, onValueChange, sliderModifier, false, range, (ValueProvider) rememberedCommit, null, null, composer, 0, 424);
            // This closes the outer container that holds the label row and the slider.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PercentSliderUpdater(label, value, onChange, changed);
        }
    }

    /**
     * Shows the profile card. Profile text, empty at first, is loaded once by a launched effect,
     * and a saving flag plus the scope and container are handed to the card content.
     */
    public static final void profileSection(int i, Composer composer) {
        composer.startRestartGroup(12187849);
        if (composer.shouldExecute(i & 1, i != 0)) {
            AppContainer holder = ComponentLocator.locate((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedText = composer.rememberedValue();
            if (rememberedText == empty) {
                rememberedText = ComposeUtil.mutableStateOf("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableState profileTextState = (MutableState) rememberedText;
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableState savingState = (MutableState) rememberedSaving;
            boolean holderChanged = composer.changedInstance(holder);
            Object rememberedLoader = composer.rememberedValue();
            if (holderChanged || rememberedLoader == empty) {
                // The loader is rebuilt when the container instance changes. It is given the text
                // state as the target for the loaded profile.
                rememberedLoader = new ProfileLoader(holder, profileTextState, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            // The effect key is the constant Unit, so the load starts when this section enters
            // composition. A rebuilt loader does not restart it on later recompositions.
            EffectRunner.launchedEffect(composer, (SuspendBlock) rememberedLoader, kotlin.Unit.INSTANCE);
            // The content receives the same text and saving states the loader fills, so the loaded
            // profile shows up in the card's field.
            SectionCard.show("Your profile", CandidateUtils.composableLambda(-414423854, new ScreenContent(scope, holder, profileTextState, savingState, (byte) 4), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new NodeUpdater(i, (byte) 28);
        }
    }

    /**
     * Top-level settings screen. Every section reads from the same settings flow snapshot,
     * initialised with default ApexSettings until the flow first emits.
     */
    public static final void settingsScreen(ValueProvider onBack, Consumer onNavigate, Composer composer, int changed) {
        // onBack uses the bits 4 or 2 and onNavigate uses 32 or 16, so the 0x13 != 18 test works
        // as in the section composables.
        composer.startRestartGroup(1657446213);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppContainer holder = ComponentLocator.locate((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // This is the only subscription to the settings data. Each section reads
            // settingsState.getValue() when composed, so a new emission recomposes the screen with
            // the new snapshot.
            MutableState settingsState = PixelOps.rememberDerivedValue((StateSource) holder.settings.data, new ApexSettings(), composer, 0, 2);
            // Layers the screen modifier: it fills the whole size, applies the border or
            // background spec, scrolls with a remembered scroll state, and adds horizontal padding
            // of 16. The remembered scroll state keeps the position across recompositions.
            Modifier screenModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollBackgroundClickable.scroll(Cancellation.border(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    new BorderSpec(3, (byte) 5)), androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            // Sections are stacked with 14 units of spacing, centered across the width.
            MeasurePolicy columnPolicy = BoxLayouts.boxMeasure(new PaddingSpec(14.0F, SetterKey.DEFAULT), StreamReader.centerAlignment, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = Cancellation.materialize(composer, screenModifier);
            NodeConstructor nodeConstructor = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SetterKey setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            PixelOps.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
            SetterKey setLocals = ComposeNodes.SET_LOCALS;
            PixelOps.updateRememberedValue(composer, setLocals, currentCompositionLocalMap);
            SetterKey setKeyHash = ComposeNodes.SET_KEY_HASH;
            if (composer.inserting || !CandidateUtils.equalsKey(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.updateNodeKey(keyHash, composer, keyHash, setKeyHash);
            }
            SetterKey setModifier = ComposeNodes.SET_MODIFIER;
            PixelOps.updateRememberedValue(composer, setModifier, modifierMaterialize);
            Alignment alignment = StreamReader.startAlignment;
            NoOpModifier baseModifier = NoOpModifier.instance;
            // The header row gets 8 units of top padding only; the mask 13 leaves the other three
            // sides at their defaults.
            Modifier headerModifier = androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy rowPolicy = ColumnLayouts.columnMeasure(SettingsRows.rowArrangement, alignment, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = Cancellation.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            PixelOps.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
            PixelOps.updateRememberedValue(composer, setLocals, headerLocalMap);
            if (composer.inserting || !CandidateUtils.equalsKey(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                Strings.updateNodeKey(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            PixelOps.updateRememberedValue(composer, setModifier, headerMaterialized);
            // dirty & 0xe passes onBack's own change bits through in the icon button's
            // first-parameter slot, so the button can skip when onBack is unchanged.
            ColorMath.iconButton(onBack, null, false, null, EffectRunner.backIconContent, composer, dirty & 0xe | 0x30000, 30);
            TextComposables.text("Settings", null, 0L, InterpolationUtil.toSp(22), null, SettingsColors.TITLE, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            composer.endGroup(true);
            // The Theme and Assistant cards share one content class and differ only in the tag.
            // Both get the container, the scope and the whole settings state rather than a
            // snapshot.
            SectionCard.show("Theme", CandidateUtils.composableLambda(-300619418, new GeneralCardContent((byte) 0, holder, scope, settingsState), composer), composer, 54);
            SectionCard.show("Assistant", CandidateUtils.composableLambda(-1259634737, new GeneralCardContent((byte) 1, holder, scope, settingsState), composer), composer, 54);
            // Shifting dirty right by 3 moves onNavigate's bits from the 16/32 slot down to the
            // 2/4 slot, which is the navigation row's first parameter. For example, 32 becomes 4,
            // meaning changed.
            SettingsRows.navigationRow(onNavigate, composer, dirty >> 3 & 0xe);
            // A snapshot is read for each section. Each read happens during composition, so any
            // settings change invalidates this screen.
            ApexSettings languageSettings = (ApexSettings) settingsState.getValue();
            // The language setter, tagged 0, is rebuilt when the scope or container instance
            // changes. Passing a stable instance lets languageSection skip through its onChange
            // check.
            boolean languageChanged = composer.changedInstance(scope) | composer.changedInstance(holder);
            Object rememberedLanguage = composer.rememberedValue();
            if (languageChanged || rememberedLanguage == empty) {
                rememberedLanguage = new SettingsSetLambda(scope, holder, (byte) 0);
                composer.updateRememberedValue(rememberedLanguage);
            }
            languageSection(languageSettings, (Consumer) rememberedLanguage, composer, 0);
            ApexSettings aiSettings = (ApexSettings) settingsState.getValue();
            boolean aiChanged = composer.changedInstance(scope) | composer.changedInstance(holder);
            Object rememberedAi = composer.rememberedValue();
            if (aiChanged || rememberedAi == empty) {
                rememberedAi = new SettingsSetLambda(scope, holder, (byte) 1);
                composer.updateRememberedValue(rememberedAi);
            }
            aiSection(aiSettings, (Consumer) rememberedAi, composer, 0);
            SectionCard.show("Screen context", CandidateUtils.composableLambda(1093154094, new FeatureCardContent((byte) 0, holder, scope, settingsState), composer), composer, 54);
            SectionCard.show("Actions", CandidateUtils.composableLambda(-849024371, new FeatureCardContent((byte) 1, holder, scope, settingsState), composer), composer, 54);
            SectionCard.show("Privacy", CandidateUtils.composableLambda(1503764460, new FeatureCardContent((byte) 2, holder, scope, settingsState), composer), composer, 54);
            // The profile and backup sections take only a force flag of 0 and find the container
            // themselves through the context.
            profileSection(0, composer);
            backupSection(0, composer);
            SectionCard.show("About", EffectRunner.aboutContent, composer, 54);
            Spacers.spacer(composer, androidx.compose.foundation.layout.PaddingKt.height(baseModifier, 12.0F));
            // This closes the outer column node opened above. The header row was already closed
            // after the title.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps both callbacks and the raw changed flags, so the whole
            // screen can be recomposed alone when its scope is invalidated.
            recomposeScope.block = new SettingsUpdater((byte) 9, changed, onBack, onNavigate);
        }
    }

    /**
     * Starts the action body as a coroutine in the given scope and returns right away without
     * waiting for it. The body is given the container and the callback.
     */
    public static final void startAsyncAction(CoroutineScope scope, AppContainer holder, Consumer callback) {
        Alignments.launch(scope, null, new AsyncActionBody(holder, callback, null, (byte) 28), 3);
    }
}
