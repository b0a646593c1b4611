package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import kotlin.properties.ReadOnlyProperty;

public abstract class SettingsKt {
    public static final PropertyHandle[] $$delegatedProperties = {new PropertyGetterRef(SettingsKt.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final ReadOnlyProperty settingsStore = ColorFilterHolder.preferencesDataStore("apex_settings");

    /** The app's "apex_settings" store (the settingsDataStore property the reference above names). */
    public static final DataStore getSettingsDataStore(Context context) {
        return (DataStore) settingsStore.getValue(context, $$delegatedProperties[0]);
    }

    /**
     * Builds a ChatSettings from stored preferences, giving every missing key its default so a
     * fresh install reads a full set.
     */
    public static final ApexSettings readSettings(ErrorState p) {
        Boolean onboarding = (Boolean) p.get(PreferenceKeys.onboardingDone);
        boolean onboardingDone = onboarding != null ? onboarding.booleanValue() : false;
        Boolean assistant = (Boolean) p.get(PreferenceKeys.assistantEnabled);
        boolean assistantEnabled = assistant != null ? assistant.booleanValue() : false;
        Boolean boot = (Boolean) p.get(PreferenceKeys.startOnBoot);
        // Unlike most flags here, start-on-boot defaults to on when the key is absent.
        boolean startOnBoot = boot != null ? boot.booleanValue() : true;

        // Enum settings are stored by constant name; a renamed or removed constant falls back to
        // the default instead of failing the read.
        EdgeSide edgeSide = EdgeSide.RIGHT;
        String string = (String) p.get(PreferenceKeys.edgeSide);
        if (string != null) {
            try {
                edgeSide = EdgeSide.valueOf(string);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        // Vertical edge position as a fraction of the screen, defaulting to 0.86.
        float f = 0.86f;
        Float float2 = (Float) p.get(PreferenceKeys.edgeY);
        if (float2 != null) {
            // Before the V2 migration a stored 0.42 falls back to the default
            if (!Equality.areEqual(p.get(PreferenceKeys.edgeDefaultMigratedV2), Boolean.TRUE) && float2.floatValue() == 0.42f) {
                float2 = null;
            }
            if (float2 != null) {
                f = float2;
            }
        }
        // Clamping keeps a corrupt stored value inside 0..1, so 1.3 becomes 1.0.
        float edgeY = AnimationUtils.clamp(f, 0.0f, 1.0f);

        HandleSize handleSize = HandleSize.MEDIUM;
        String string2 = (String) p.get(PreferenceKeys.handleSize);
        if (string2 != null) {
            try {
                handleSize = HandleSize.valueOf(string2);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        Integer characterSize = (Integer) p.get(PreferenceKeys.characterSize);
        // Sizes default to 26 and 44 and are clamped to 1..100, so a stored 0 reads as 1.
        int characterSizeValue = AnimationUtils.clampInt(characterSize != null ? characterSize.intValue() : 26, 1, 100);
        Integer buttonSize = (Integer) p.get(PreferenceKeys.buttonSize);
        int buttonSizeValue = AnimationUtils.clampInt(buttonSize != null ? buttonSize.intValue() : 44, 1, 100);

        MenuLayout menuLayout = MenuLayout.RING;
        String string3 = (String) p.get(PreferenceKeys.menuLayout);
        if (string3 != null) {
            try {
                menuLayout = MenuLayout.valueOf(string3);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        Boolean bool4 = (Boolean) p.get(PreferenceKeys.animations);
        boolean animations = bool4 != null ? bool4.booleanValue() : true;
        Boolean bool7 = (Boolean) p.get(PreferenceKeys.voiceInput);
        boolean voiceInput = bool7 != null ? bool7.booleanValue() : true;
        Boolean bool6 = (Boolean) p.get(PreferenceKeys.speakResponses);
        boolean speakResponses = bool6 != null ? bool6.booleanValue() : false;

        String string5 = (String) p.get(PreferenceKeys.translateTarget);
        // A blank target language counts as missing, so "  " becomes "English".
        if (string5 == null || StringChecks.isBlank(string5)) {
            string5 = "English";
        }
        String string6 = (String) p.get(PreferenceKeys.answerLanguage);
        if (string6 == null || StringChecks.isBlank(string6)) {
            string6 = "Auto";
        }

        BackendType backendType = BackendType.GEMINI;
        String string7 = (String) p.get(PreferenceKeys.provider);
        if (string7 != null) {
            try {
                backendType = BackendType.valueOf(string7);
            } catch (Throwable ignored) {
                // an unknown name keeps the default
            }
        }

        String string8 = (String) p.get(PreferenceKeys.geminiModel);
        if (string8 != null) {
            // Before the V2 migration "gemini-flash-latest" falls back to the default
            if (StringChecks.isBlank(string8) || !Equality.areEqual(p.get(PreferenceKeys.geminiModelMigratedV2), Boolean.TRUE) && string8.equals("gemini-flash-latest")) {
                string8 = null;
            }
            if (string8 == null) {
                string8 = "gemini-flash-lite-latest";
            }
        } else {
            string8 = "gemini-flash-lite-latest";
        }

        Boolean fast = (Boolean) p.get(PreferenceKeys.fastResponses);
        boolean fastResponses = fast != null ? fast.booleanValue() : true;
        String string10 = (String) p.get(PreferenceKeys.openaiBaseUrl);
        // Only null takes the default URL; an empty stored string is kept as is.
        String str = (string10 == null) ? "https://openrouter.ai/api/v1" : string10;
        String str3 = (String) p.get(PreferenceKeys.openaiModel);
        if (str3 == null) {
            str3 = "";
        }
        String str4 = (String) p.get(PreferenceKeys.backendUrl);
        if (str4 == null) {
            str4 = "";
        }
        Boolean boolean4 = (Boolean) p.get(PreferenceKeys.streaming);
        boolean streaming = boolean4 != null ? boolean4.booleanValue() : true;
        Float float4 = (Float) p.get(PreferenceKeys.temperature);
        // The temperature is not clamped, unlike the size and position values.
        float temperature = float4 != null ? float4.floatValue() : 0.4f;

        Boolean boolean6 = (Boolean) p.get(PreferenceKeys.screenContext);
        boolean screenContext = boolean6 != null ? boolean6.booleanValue() : true;
        Boolean boolean8 = (Boolean) p.get(PreferenceKeys.screenshot);
        boolean screenshot = boolean8 != null ? boolean8.booleanValue() : true;
        Boolean boolean10 = (Boolean) p.get(PreferenceKeys.ocr);
        boolean ocr = boolean10 != null ? boolean10.booleanValue() : true;
        Boolean boolean11 = (Boolean) p.get(PreferenceKeys.projectionFallback);
        boolean projectionFallback = boolean11 != null ? boolean11.booleanValue() : true;
        Boolean boolean12 = (Boolean) p.get(PreferenceKeys.askTyping);
        boolean askTyping = boolean12 != null ? boolean12.booleanValue() : true;
        Boolean boolean7 = (Boolean) p.get(PreferenceKeys.askSending);
        boolean askSending = boolean7 != null ? boolean7.booleanValue() : true;
        Boolean boolean13 = (Boolean) p.get(PreferenceKeys.askSubmitting);
        boolean askSubmitting = boolean13 != null ? boolean13.booleanValue() : true;
        Boolean boolean15 = (Boolean) p.get(PreferenceKeys.askTapping);
        boolean askTapping = boolean15 != null ? boolean15.booleanValue() : true;
        Boolean boolean9 = (Boolean) p.get(PreferenceKeys.trustedAutomation);
        boolean trustedAutomation = boolean9 != null ? boolean9.booleanValue() : false;
        Boolean boolean14 = (Boolean) p.get(PreferenceKeys.privateMode);
        boolean privateMode = boolean14 != null ? boolean14.booleanValue() : false;

        // The stored history flag only counts once its default has been migrated
        Object obj6 = p.get(PreferenceKeys.history_default_migrated_v2);
        Boolean trueValue = Boolean.TRUE;
        Boolean obj;
        // Until the migration flag is true, history saving reads as on whatever saveHistory holds.
        if (Equality.areEqual(obj6, trueValue)) {
            obj = (Boolean) p.get(PreferenceKeys.saveHistory);
        } else {
            obj = null;
        }
        boolean saveHistory = obj != null ? obj.booleanValue() : true;

        ChatTheme chatTheme = ChatTheme.AIMI;
        // Without the AIMI flag the stored theme is ignored and AIMI is used.
        if (Equality.areEqual(p.get(PreferenceKeys.theme_default_aimi_v1), trueValue)) {
            String themeName = (String) p.get(PreferenceKeys.theme);
            if (themeName != null) {
                try {
                    chatTheme = ChatTheme.valueOf(themeName);
                } catch (Throwable ignored) {
                    // an unknown name keeps the default
                }
            }
        }

        Integer accent = (Integer) p.get(PreferenceKeys.accentColor);
        // Zero is the stored accent when none is set.
        int accentColor = accent != null ? accent.intValue() : 0;
        // Argument order must match the ChatSettings constructor exactly; many neighbours share a
        // type, so a swap still compiles.
        return new ApexSettings(onboardingDone, assistantEnabled, startOnBoot, edgeSide, edgeY, handleSize, characterSizeValue, buttonSizeValue, menuLayout, animations, voiceInput, speakResponses, string5, string6, backendType, string8, fastResponses, str, str3, str4, streaming, temperature, screenContext, screenshot, ocr, projectionFallback, askTyping, askSending, askSubmitting, askTapping, trustedAutomation, privateMode, saveHistory, chatTheme, accentColor);
    }
}
