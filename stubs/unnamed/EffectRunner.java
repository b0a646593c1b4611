package unnamed;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines' getOrCreateCancellableContinuation and kotlin's lazy, Compose's rememberCoroutineScope's
 * scope and LaunchedEffect, under the name the code calls them by; and the settings screen's ComposableSingletons
 * (content lambdas) put under it, which are the app's (SettingsTexts).
 */
public final class EffectRunner {
    /** A cancellable continuation over the (intercepted) delegate, ready to park in a channel cell. */
    public static SuspendedContinuation orCreateCancellable(Object delegate) {
        SuspendedContinuation continuation = new SuspendedContinuation(1, (Continuation) delegate);
        continuation.initCancellability();
        return continuation;
    }

    public static LazyRef lazy(Function0 initializer) {
        return new LazyImpl(LazyKt.lazy(initializer));
    }

    public static final Object customLanguagePlaceholder = SettingsTexts.customLanguagePlaceholder;
    public static final Object addButtonContent = SettingsTexts.addButtonContent;
    public static final Object backIconContent = SettingsTexts.backIconContent;
    public static final Object aboutContent = SettingsTexts.aboutContent;
    public static final Object fieldStyle = null;

    /** The scope rememberCoroutineScope remembers (cancelled when it leaves the composition). */
    public static CompositionScope rememberScope(Object composer) {
        // Makes a new scope on every call and never cancels it; Compose remembers one per call
        // site.
        return new CompositionScope();
    }

    /** LaunchedEffect(key) { block }: started when remembered, restarted when the key changes. */
    public static void launchedEffect(Object composer, Object block, Object key) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key);
        Object effect = c.rememberedValue();
        if (changed || effect == EmptyMarker.INSTANCE) {
            c.updateRememberedValue(new LaunchedEffectImpl((kotlin.jvm.functions.Function2) block));
        }
    }

    /** RectangleShape. */
    public static final Shapes defaultShape = new Shapes("RectangleShape");
    /** The material-icons Rounded.Chat cache. */
    public static VectorIcon chatIcon;

    public static VectorIcon getChatIcon() {
        if (chatIcon == null) {
            chatIcon = new IconBuilder("Rounded.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return chatIcon;
    }

    /** Compose's LaunchedEffect(key1, key2, block): the effect is started again when a key changes. */
    public static void runEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl((kotlin.jvm.functions.Function2) block));
        }
    }
}
