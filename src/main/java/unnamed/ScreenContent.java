/*
 * Composable content function whose invoke draws one of five settings-screen sections, chosen by
 * switchId, from four captured Object fields that each branch casts to its own types. Branch 0
 * shows the saved-key row or the key entry form, and branch 1 the battery, autostart and
 * start-after-restart controls. Branches 2 and 3 forward to SettingsRows.dialogRow and
 * EntryRow.row, and every other id shows the details text field with its save button. Each
 * constructor must place values in the slots the chosen branch reads. Click handlers are kept in
 * the composer's remembered slots and rebuilt only when their captured instances change.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.os.PowerManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

/**
 * repository, navigator, stateOne and stateTwo are generic slots. In branches 0, 1 and default
 * they hold a scope, an AppContainer and states; in branch 2 a DialogSpec and three actions; in
 * branch 3 an entry, a style, a state and a label.
 */
public final class ScreenContent implements Function2<Object, Object, Object> {
    public final byte switchId;
    public final Object stateTwo;
    public final Object repository;
    public final Object navigator;
    public final Object stateOne;

    /**
     * For id 4 the two states are stored swapped, so the default branch reads firstState as
     * detailsState and secondState as savedState. Any other id keeps the order, so branch 0 reads
     * firstState as keySaved.
     */
    public ScreenContent(CoroutineScope scope, AppContainer holder, MutableState firstState, MutableState secondState, byte switchId) {
        this.switchId = switchId;
        this.repository = scope;
        this.navigator = holder;
        switch (switchId) {
            case 4:
                this.stateTwo = firstState;
                this.stateOne = secondState;
                return;
            default:
                this.stateOne = firstState;
                this.stateTwo = secondState;
                return;
        }
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte switchId = this.switchId;
        // A remembered slot that still holds this marker has never been written, which is how each
        // handler below is created on first composition.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateOne = this.stateOne;
        Object stateTwo = this.stateTwo;
        Object navigator = this.navigator;
        Object repository = this.repository;
        switch (switchId) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) repository;
                    AppContainer holder = (AppContainer) navigator;
                    ReadableState keySaved = (ReadableState) stateOne;
                    MutableState keyState = (MutableState) stateTwo;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Receives bit 0 of flags and whether the low two bits differ from 2; if it
                    // says no, skipToGroupEnd keeps the previous output. Flags 3 passes 1 and
                    // true, flags 2 passes 0 and false.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        if ((Boolean) keySaved.getValue()) {
                            // Each alternative has its own group key, so switching between the
                            // saved and unsaved layouts replaces the group instead of reusing
                            // mismatched slots.
                            composer.startReplaceGroup(-1715150519);
                            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                            // The row measure policy aligns children centre vertically, starting
                            // from the start edge.
                            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int keyHash = composer.compoundKeyHash;
                            LocalsMap locals = composer.currentLocals();
                            EmptyModifier modifier = EmptyModifier.INSTANCE;
                            UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                            UiNodeCompanionHolder.COMPANION.getClass();
                            NodeFactory factory = UiNodeSetters.nodeFactory;
                            // Opens a layout node, creating it on first insertion and reusing the
                            // existing one on recomposition; the measure policy, locals, key hash
                            // and modifier are then written into it.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                            NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                            KeyHashSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                            // The key hash is written only when inserting or when it differs from
                            // the remembered value, which avoids a redundant update.
                            if (composer.inserting || !CandidateUtils.areEqual(composer.rememberedValue(), keyHash)) {
                                Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                            // The row's children are an icon, an 8-unit spacer, the status text
                            // with weight 1 so it takes the spare width, and the change-key
                            // button.
                            IconView.icon(SettingsWidgets.checkIcon(), null, null, Palette.accent, composer, 48, 4);
                            SpacerView.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifier, 8.0F));
                            long fontSize = ColorFilterHolder.sp(14);
                            TextLabel.text("Key saved (encrypted with Android Keystore)", new LayoutWeightElement(1.0F, true),
                                    0L, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060);
                            // Using | rather than || makes both changedInstance calls run every
                            // time, so the composer sees the same sequence of checks on each pass.
                            boolean changed = composer.changedInstance(scope) | composer.changedInstance(holder);
                            Object onChangeKey = composer.rememberedValue();
                            // A new action is built when scope or holder changed or the slot is
                            // still empty; otherwise the remembered one is reused.
                            if (changed || onChangeKey == empty) {
                                onChangeKey = new SettingsAction(scope, holder, (byte) 6);
                                composer.updateRememberedValue(onChangeKey);
                            }
                            ChatsParser.textButton((ValueProvider) onChangeKey, null, false, null, null, null,
                                    ComposeSupport.changeKeyButtonContent, composer, 805306368);
                            // The first end closes the node opened above, the second the replace
                            // group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Unsaved layout: instructions, a full-width key field and a save
                            // button that is gated on the key's length.
                            composer.startReplaceGroup(-1714645436);
                            TextLabel.text("Get a free key at aistudio.google.com/apikey and paste it here.", null, 0L,
                                    ColorFilterHolder.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                            String value = (String) keyState.getValue();
                            MaskedTransformation transformation = new MaskedTransformation();
                            InputOptions inputOptions = new InputOptions(0, 123);
                            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                            Object onValueChange = composer.rememberedValue();
                            // This handler is remembered with no change check, so it is built once
                            // for this slot and then kept.
                            if (onValueChange == empty) {
                                onValueChange = new StateSetter(keyState, (byte) 4);
                                composer.updateRememberedValue(onValueChange);
                            }
                            InputField.field(value, (UnaryFunction) onValueChange, fillMaxWidth, false, null, ComposeSupport.keyFieldLabel, null,
                                    false, transformation, inputOptions, null, true, 0, 0, null,
                                    null, composer, 1573296, 12779520, 8208312);
                            // Saving is offered only for more than ten characters: a 10-character
                            // key gives false, an 11-character key gives true.
                            boolean canSave = ((String) keyState.getValue()).length() > 10;
                            boolean changed = composer.changedInstance(scope) | composer.changedInstance(holder);
                            Object onSave = composer.rememberedValue();
                            if (changed || onSave == empty) {
                                // SaveKeyAction captures holder, scope and keyState; it is rebuilt
                                // only when scope or holder changes, not when the typed text
                                // changes.
                                onSave = new SaveKeyAction((byte) 0, holder, scope, keyState);
                                composer.updateRememberedValue(onSave);
                            }
                            ChatsParser.button((ValueProvider) onSave, null, canSave, null, null, null, null, null,
                                    ComposeSupport.saveKeyButtonContent, composer, 805306368, 506);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Branch 1 reads stateTwo as the Context, as placed there by the DialogSpec
                    // constructor.
                    Context context = (Context) stateTwo;
                    CoroutineScope scope = (CoroutineScope) repository;
                    AppContainer holder = (AppContainer) navigator;
                    ReadableState settings = (ReadableState) stateOne;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // getSystemService may return null, which is treated as not exempt from
                        // battery optimizations.
                        PowerManager powerManager = context.getSystemService(PowerManager.class);
                        boolean ignoringOptimizations = powerManager != null
                                && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                        TextLabel.text("So the edge handle and routines never disappear when the phone tidies up apps.", null,
                                0L, ColorFilterHolder.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        LocalContextKey contextKey = LocalContextKey.INSTANCE;
                        // The handler is rebuilt when the local-context key or the Context
                        // instance changes.
                        boolean changed = composer.changed(contextKey) | composer.changedInstance(context);
                        Object openBatterySettings = composer.rememberedValue();
                        if (changed || openBatterySettings == empty) {
                            openBatterySettings = new ContextAction(context, (byte) 4);
                            composer.updateRememberedValue(openBatterySettings);
                        }
                        // The row receives whether the app is already exempt, together with the
                        // remembered ContextAction.
                        SettingsRows.actionRow(ignoringOptimizations, "Turn off battery limits", (ValueProvider) openBatterySettings, composer, 48);
                        // vendor-specific autostart settings screens, tried in order
                        ValuePair[] candidates = new ValuePair[11];
                        candidates[0] = new ValuePair("com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity");
                        ValuePair coloros = new ValuePair("com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                        ValuePair colorosLegacy = new ValuePair("com.coloros.safecenter",
                                "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        ValuePair oplus = new ValuePair("com.oplus.safecenter",
                                "com.oplus.safecenter.permission.startup.StartupAppListActivity");
                        ValuePair oppo = new ValuePair("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                        ValuePair vivo = new ValuePair("com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                        ValuePair iqoo = new ValuePair("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                        candidates[1] = coloros;
                        ValuePair huawei = new ValuePair("com.huawei.systemmanager",
                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        ValuePair honor = new ValuePair("com.hihonor.systemmanager",
                                "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        ValuePair asus = new ValuePair("com.asus.mobilemanager",
                                "com.asus.mobilemanager.autostart.AutoStartActivity");
                        ValuePair letv = new ValuePair("com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity");
                        candidates[2] = colorosLegacy;
                        candidates[3] = oplus;
                        candidates[4] = oppo;
                        candidates[5] = vivo;
                        candidates[6] = iqoo;
                        candidates[7] = huawei;
                        candidates[8] = honor;
                        candidates[9] = asus;
                        candidates[10] = letv;
                        // Each package and class pair becomes an explicit-component Intent,
                        // keeping the candidate order.
                        Iterable iterable = CandidateUtils.listOf(candidates);
                        ArrayList intents = new ArrayList<>(CollectionUtils.collectionSize(iterable));
                        for (ValuePair candidate : (Iterable<ValuePair>) iterable) {
                            String packageName = (String) candidate.first;
                            String className = (String) candidate.second;
                            // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
                            // non-activity context.
                            intents.add(new Intent().setClassName(packageName, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        int size = intents.size();
                        int i = 0;
                        Object found;
                        Object resolved;
                        // Finds the first intent whose activity resolves. A throw from
                        // resolveActivity is wrapped in FailureResult and then counted as false,
                        // so a bad candidate cannot end the search. If only the sixth candidate
                        // resolves, the first five are passed over and found is that one; if none
                        // resolve, found is null.
                        do {
                            if (i >= size) {
                                found = null;
                                break;
                            }
                            found = intents.get(i);
                            i++;
                            Intent candidateIntent = (Intent) found;
                            try {
                                // resolveActivity returns null when no installed activity matches,
                                // so a missing screen yields false.
                                resolved = context.getPackageManager().resolveActivity(candidateIntent, 0) != null;
                            } catch (Throwable throwable) {
                                resolved = new FailureResult(throwable);
                            }
                            Boolean notResolved = Boolean.FALSE;
                            if (resolved instanceof FailureResult) {
                                resolved = notResolved;
                            }
                        } while (!(Boolean) resolved);
                        Intent intent = (Intent) found;
                        // Both outcomes open a replace group with its own key, so adding or
                        // dropping the button does not disturb the slots that follow.
                        if (intent == null) {
                            composer.startReplaceGroup(855591862);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(855591863);
                            // Three checks, so the handler follows the local-context key, the
                            // context and the chosen intent.
                            boolean intentChanged = composer.changed(contextKey) | composer.changedInstance(context) | composer.changedInstance(intent);
                            Object openAutostart = composer.rememberedValue();
                            if (intentChanged || openAutostart == empty) {
                                openAutostart = new SettingsAction(context, intent, (byte) 7);
                                composer.updateRememberedValue(openAutostart);
                            }
                            ChatsParser.textButton((ValueProvider) openAutostart, null, false, null, null, null,
                                    ComposeSupport.openAutostartButtonContent, composer, 805306368);
                            composer.end(false);
                        }
                        // The switch reflects startAfterRestart from the current settings value,
                        // while the toggle handler depends only on scope and holder.
                        boolean startAfterRestart = ((ApexSettings) settings.getValue()).startAfterRestart;
                        boolean holderChanged = composer.changedInstance(scope) | composer.changedInstance(holder);
                        Object onToggle = composer.rememberedValue();
                        if (holderChanged || onToggle == empty) {
                            onToggle = new ToggleAction(scope, holder, (byte) 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        SettingsWidgets.switchRow("Start after restart", "Turns AiMi back on when the phone restarts", startAfterRestart, false, (UnaryFunction) onToggle,
                                composer, 54, 8);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 2:
                {
                    // Casts the slots to a DialogSpec and three ValueProviders, in stored order.
                    DialogSpec dialog = (DialogSpec) repository;
                    ValueProvider primaryAction = (ValueProvider) navigator;
                    ValueProvider secondaryAction = (ValueProvider) stateOne;
                    ValueProvider tertiaryAction = (ValueProvider) stateTwo;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) flagsObject).getClass();
                    // The incoming flags are only unboxed; the row gets updateChangedFlags(1), so
                    // branches 2 and 3 have no skip check of their own.
                    SettingsRows.dialogRow(dialog, primaryAction, secondaryAction, tertiaryAction, composer, UiHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ListEntry entry = (ListEntry) repository;
                    EntryStyle style = (EntryStyle) navigator;
                    EntryState state = (EntryState) stateOne;
                    String label = (String) stateTwo;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) flagsObject).getClass();
                    // Same forwarding as branch 2, with the four slots cast to an entry, its style
                    // and state, and a label.
                    EntryRow.row(entry, style, state, label, composer, UiHelpers.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Handles every id outside 0 to 3, including 4.
                    CoroutineScope scope = (CoroutineScope) repository;
                    AppContainer holder = (AppContainer) navigator;
                    MutableState detailsState = (MutableState) stateTwo;
                    MutableState savedState = (MutableState) stateOne;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Same skip check as branch 0.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextLabel.text("Used only for proposals and form filling. Stored encrypted on this device.", null, 0L,
                                ColorFilterHolder.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        String value = (String) detailsState.getValue();
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                        Object onValueChange = composer.rememberedValue();
                        // StatePairAction captures both states; like the key field's handler it is
                        // remembered without a change check, so it is created once.
                        if (onValueChange == empty) {
                            onValueChange = new StatePairAction(detailsState, savedState, (byte) 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        InputField.field(value, (UnaryFunction) onValueChange, fillMaxWidth, false, null, null, EffectRunner.fieldStyle, false, null, null, null, false, 10, 4,
                                null, null, composer, 12583344, 905969664, 7602040);
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(holder);
                        Object onSave = composer.rememberedValue();
                        if (changed || onSave == empty) {
                            // The save task captures scope, holder and both states, and is rebuilt
                            // only when scope or holder changes.
                            SuspendTask saveTask = new SuspendTask(scope, holder, detailsState, savedState, (byte) 3);
                            composer.updateRememberedValue(saveTask);
                            onSave = saveTask;
                        }
                        // The button's content is a remembered lambda under a fixed key, built
                        // from savedState.
                        ChatsParser.button((ValueProvider) onSave, null, false, null, null, null, null, null,
                                CandidateUtils.rememberLambda(877522658, new StateContent(savedState, (byte) 4), composer), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ScreenContent(DialogSpec dialog, Context context, CoroutineScope scope, AppContainer holder, MutableState settings) {
        // Fixes the id to 1 and places context in stateTwo and settings in stateOne, matching the
        // casts in branch 1.
        switchId = 1;
        this.stateTwo = context;
        this.repository = scope;
        this.navigator = holder;
        this.stateOne = settings;
    }

    /**
     * Stores the four values in the given order, for branches 2 and 3 and for any id whose slots
     * need no swapping.
     */
    public ScreenContent(Object repository, Object navigator, Object stateOne, Object stateTwo, int i, byte switchId) {
        this.switchId = switchId;
        this.repository = repository;
        this.navigator = navigator;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
    }
}
