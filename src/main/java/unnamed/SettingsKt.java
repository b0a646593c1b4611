/*
 * Reads the app's settings store. getSettingsDataStore resolves the store through a read-only
 * property delegate, and readSettings turns one ErrorState of stored preferences into an
 * ApexSettings by reading each key, filling defaults, parsing enum names, clamping ranges and
 * honouring migration flags that decide whether certain stored values count. readSettings only
 * calls get on the snapshot it is given and touches no store itself.
 */
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import kotlin.properties.ReadOnlyProperty;

public abstract class SettingsKt {
    /**
     * Index 0 must stay the reference for the settingsDataStore property, since
     * getSettingsDataStore passes it to the delegate on every call.
     */
    public static final PropertyHandle[] $$delegatedProperties = {new PropertyGetterRef(SettingsKt.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    /**
     * Created once when the class initializes, from the store name, and shared by every call
     * below.
     */
    public static final ReadOnlyProperty settingsStore = ColorFilterHolder.preferencesDataStore("apex_settings");

    /** The app's "apex_settings" store (the settingsDataStore property the reference above names). */
    public static final DataStore getSettingsDataStore(Context context) {
        // The delegate receives the context and the property reference, and its result is cast to
        // DataStore.
        return (DataStore) settingsStore.getValue(context, $$delegatedProperties[0]);
    }

    /**
     * Builds an ApexSettings from stored preferences, giving every missing key its default so a
     * fresh install reads a full set.
     */
    public static final ApexSettings readSettings(ErrorState preferences) {
        // Each read casts to the type the key is expected to hold; a stored value of another type
        // throws ClassCastException instead of falling back.
        Boolean onboarding = (Boolean) preferences.get(PreferenceKeys.onboardingDone);
        boolean onboardingDone = onboarding != null ? onboarding.booleanValue() : false;
        Boolean assistant = (Boolean) preferences.get(PreferenceKeys.assistantEnabled);
        boolean assistantEnabled = assistant != null ? assistant.booleanValue() : false;
        Boolean boot = (Boolean) preferences.get(PreferenceKeys.startOnBoot);
        // Defaults differ per flag: onboarding and assistant start off, start on boot starts on.
        boolean startOnBoot = boot != null ? boot.booleanValue() : true;

        EdgeSide edgeSide = EdgeSide.RIGHT;
        String edgeSideName = (String) preferences.get(PreferenceKeys.edgeSide);
        if (edgeSideName != null) {
            try {
                // valueOf needs the exact constant name, case included, so a lowercase right keeps
                // the default RIGHT.
                edgeSide = EdgeSide.valueOf(edgeSideName);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        float storedEdgeY = 0.86f;
        Float edgeYValue = (Float) preferences.get(PreferenceKeys.edgeY);
        if (edgeYValue != null) {
            // Before the V2 migration a stored 0.42 falls back to the default
            if (!Equality.areEqual(preferences.get(PreferenceKeys.edgeDefaultMigratedV2), Boolean.TRUE) && edgeYValue.floatValue() == 0.42f) {
                edgeYValue = null;
            }
            if (edgeYValue != null) {
                storedEdgeY = edgeYValue;
            }
        }
        // Whatever was chosen is clamped to 0..1, e.g. a stored 1.3 becomes 1.0 and -0.2 becomes
        // 0.0.
        float edgeY = AnimationUtils.clamp(storedEdgeY, 0.0f, 1.0f);

        HandleSize handleSize = HandleSize.MEDIUM;
        String handleSizeName = (String) preferences.get(PreferenceKeys.handleSize);
        if (handleSizeName != null) {
            try {
                // Handle size and menu layout parse the same way, falling back to MEDIUM and RING.
                handleSize = HandleSize.valueOf(handleSizeName);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        Integer characterSize = (Integer) preferences.get(PreferenceKeys.characterSize);
        // Missing sizes default to 26 and 44, and both are clamped to 1 to 100, e.g. 0 becomes 1
        // and 150 becomes 100.
        int characterSizeValue = AnimationUtils.clampInt(characterSize != null ? characterSize.intValue() : 26, 1, 100);
        Integer buttonSize = (Integer) preferences.get(PreferenceKeys.buttonSize);
        int buttonSizeValue = AnimationUtils.clampInt(buttonSize != null ? buttonSize.intValue() : 44, 1, 100);

        MenuLayout menuLayout = MenuLayout.RING;
        String menuLayoutName = (String) preferences.get(PreferenceKeys.menuLayout);
        if (menuLayoutName != null) {
            try {
                menuLayout = MenuLayout.valueOf(menuLayoutName);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        Boolean animationsValue = (Boolean) preferences.get(PreferenceKeys.animations);
        // Animations and voice input default to on, spoken responses to off.
        boolean animations = animationsValue != null ? animationsValue.booleanValue() : true;
        Boolean voiceInputValue = (Boolean) preferences.get(PreferenceKeys.voiceInput);
        boolean voiceInput = voiceInputValue != null ? voiceInputValue.booleanValue() : true;
        Boolean speakResponsesValue = (Boolean) preferences.get(PreferenceKeys.speakResponses);
        boolean speakResponses = speakResponsesValue != null ? speakResponsesValue.booleanValue() : false;

        String translateTarget = (String) preferences.get(PreferenceKeys.translateTarget);
        // Blank as well as missing text is replaced, so a stored string of spaces reads as
        // English; answer language gets Auto the same way.
        if (translateTarget == null || StringChecks.isBlank(translateTarget)) {
            translateTarget = "English";
        }
        String answerLanguage = (String) preferences.get(PreferenceKeys.answerLanguage);
        if (answerLanguage == null || StringChecks.isBlank(answerLanguage)) {
            answerLanguage = "Auto";
        }

        BackendType backendType = BackendType.GEMINI;
        String providerName = (String) preferences.get(PreferenceKeys.provider);
        if (providerName != null) {
            try {
                // The backend falls back to its default constant on a missing or unknown name.
                backendType = BackendType.valueOf(providerName);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        String geminiModel = (String) preferences.get(PreferenceKeys.geminiModel);
        if (geminiModel != null) {
            // Before the V2 migration "gemini-flash-latest" falls back to the default
            if (StringChecks.isBlank(geminiModel) || !Equality.areEqual(preferences.get(PreferenceKeys.geminiModelMigratedV2), Boolean.TRUE) && geminiModel.equals("gemini-flash-latest")) {
                geminiModel = null;
            }
            if (geminiModel == null) {
                geminiModel = "gemini-flash-lite-latest";
            }
        } else {
            geminiModel = "gemini-flash-lite-latest";
        }

        Boolean fast = (Boolean) preferences.get(PreferenceKeys.fastResponses);
        // Fast responses and streaming default to on when missing.
        boolean fastResponses = fast != null ? fast.booleanValue() : true;
        String openaiBaseUrlValue = (String) preferences.get(PreferenceKeys.openaiBaseUrl);
        // Only a missing value takes the preset base URL; a stored empty string stays empty,
        // unlike the blank check used for text above.
        String openaiBaseUrl = (openaiBaseUrlValue == null) ? "https://openrouter.ai/api/v1" : openaiBaseUrlValue;
        String openaiModel = (String) preferences.get(PreferenceKeys.openaiModel);
        // Missing model and backend URL become empty strings, not null.
        if (openaiModel == null) {
            openaiModel = "";
        }
        String backendUrl = (String) preferences.get(PreferenceKeys.backendUrl);
        if (backendUrl == null) {
            backendUrl = "";
        }
        Boolean streamingValue = (Boolean) preferences.get(PreferenceKeys.streaming);
        boolean streaming = streamingValue != null ? streamingValue.booleanValue() : true;
        Float temperatureValue = (Float) preferences.get(PreferenceKeys.temperature);
        // Temperature defaults to 0.4 and, unlike the edge position and sizes, is used as stored
        // without clamping.
        float temperature = temperatureValue != null ? temperatureValue.floatValue() : 0.4f;

        Boolean screenContextValue = (Boolean) preferences.get(PreferenceKeys.screenContext);
        boolean screenContext = screenContextValue != null ? screenContextValue.booleanValue() : true;
        Boolean screenshotValue = (Boolean) preferences.get(PreferenceKeys.screenshot);
        boolean screenshot = screenshotValue != null ? screenshotValue.booleanValue() : true;
        Boolean ocrValue = (Boolean) preferences.get(PreferenceKeys.ocr);
        boolean ocr = ocrValue != null ? ocrValue.booleanValue() : true;
        Boolean projectionFallbackValue = (Boolean) preferences.get(PreferenceKeys.projectionFallback);
        boolean projectionFallback = projectionFallbackValue != null ? projectionFallbackValue.booleanValue() : true;
        Boolean askTypingValue = (Boolean) preferences.get(PreferenceKeys.askTyping);
        boolean askTyping = askTypingValue != null ? askTypingValue.booleanValue() : true;
        Boolean askSendingValue = (Boolean) preferences.get(PreferenceKeys.askSending);
        boolean askSending = askSendingValue != null ? askSendingValue.booleanValue() : true;
        Boolean askSubmittingValue = (Boolean) preferences.get(PreferenceKeys.askSubmitting);
        boolean askSubmitting = askSubmittingValue != null ? askSubmittingValue.booleanValue() : true;
        Boolean askTappingValue = (Boolean) preferences.get(PreferenceKeys.askTapping);
        boolean askTapping = askTappingValue != null ? askTappingValue.booleanValue() : true;
        Boolean trustedAutomationValue = (Boolean) preferences.get(PreferenceKeys.trustedAutomation);
        // Trusted automation and private mode default to off, while the other screen and ask flags
        // default to on.
        boolean trustedAutomation = trustedAutomationValue != null ? trustedAutomationValue.booleanValue() : false;
        Boolean privateModeValue = (Boolean) preferences.get(PreferenceKeys.privateMode);
        boolean privateMode = privateModeValue != null ? privateModeValue.booleanValue() : false;

        // The stored history flag only counts once its default has been migrated
        Object historyMigrated = preferences.get(PreferenceKeys.history_default_migrated_v2);
        Boolean trueValue = Boolean.TRUE;
        Boolean saveHistoryValue;
        if (Equality.areEqual(historyMigrated, trueValue)) {
            // Without the migration flag a stored false is ignored and history saving stays on.
            saveHistoryValue = (Boolean) preferences.get(PreferenceKeys.saveHistory);
        } else {
            saveHistoryValue = null;
        }
        boolean saveHistory = saveHistoryValue != null ? saveHistoryValue.booleanValue() : true;

        ChatTheme chatTheme = ChatTheme.AIMI;
        // The stored theme is read only after this flag is TRUE; before that the default theme is
        // used whatever name is stored, and an unknown name also keeps it.
        if (Equality.areEqual(preferences.get(PreferenceKeys.theme_default_aimi_v1), trueValue)) {
            String themeName = (String) preferences.get(PreferenceKeys.theme);
            if (themeName != null) {
                try {
                    chatTheme = ChatTheme.valueOf(themeName);
                } catch (Throwable ignored) {
                    // an unknown name keeps the default
                }
            }
        }

        Integer accent = (Integer) preferences.get(PreferenceKeys.accentColor);
        // A missing accent colour becomes 0.
        int accentColor = accent != null ? accent.intValue() : 0;
        // Argument order must match the ApexSettings constructor exactly; many neighbours share a
        // type, so a swap still compiles.
        return new ApexSettings(onboardingDone, assistantEnabled, startOnBoot, edgeSide, edgeY, handleSize, characterSizeValue, buttonSizeValue, menuLayout, animations, voiceInput, speakResponses, translateTarget, answerLanguage, backendType, geminiModel, fastResponses, openaiBaseUrl, openaiModel, backendUrl, streaming, temperature, screenContext, screenshot, ocr, projectionFallback, askTyping, askSending, askSubmitting, askTapping, trustedAutomation, privateMode, saveHistory, chatTheme, accentColor);
    }
}
