/*
 * Re-runs the text field composable with the captured text, enabled flag and style when called
 * with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2<Object, Object, Object> {
    public final String $text;
    public final boolean $enabled;
    public final TextStyle $style;
    public final int $$changed;

    public TextFieldInvoker(String text, boolean enabled, TextStyle style, int changed) {
        this.$text = text;
        this.$enabled = enabled;
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        int flags = ChangedFlags.update(this.$$changed | 1);
        Alignments.textField(this.$text, this.$enabled, this.$style, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
