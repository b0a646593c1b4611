package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// The accent colour picker's lambdas and presets (one class per shape; the byte picks the variant), as
// ColorPickerUi and ThemeColorPickerContent construct them.

/** An accent preset: its colour (ARGB) and label. The code also calls it ThemeSetting (name). */
open class ThemeColorOption(@JvmField val color: Int, @JvmField val label: String)

/**
 * The name is also passed up as the label, so both always hold the same string.
 */
class ThemeSetting(color: Int, @JvmField val name: String) : ThemeColorOption(color, name)

/** The accent presets, in the order the colour row shows them. */
object ThemeColorOptions {
    /**
     * All presets are opaque: each one's alpha byte is 0xFF.
     */
    @JvmField
    val entries: List<ThemeColorOption> = listOf(
        ThemeSetting(0xFFE6FF00.toInt(), "Neon yellow"),
        ThemeSetting(0xFF2962FF.toInt(), "Blue"),
        ThemeSetting(0xFF00E5FF.toInt(), "Cyan"),
        ThemeSetting(0xFFFF2BD6.toInt(), "Magenta"),
        ThemeSetting(0xFF00C853.toInt(), "Green"),
        ThemeSetting(0xFFFF6D00.toInt(), "Orange"),
    )
}

/** The presets under the name ColorPickerUi reads them by. */
object ActiveStateHolder {
    /**
     * Only ThemeSetting entries are kept. Every entry above is one, so both lists hold the same
     * presets.
     */
    @JvmField
    val presets: List<ThemeSetting> = ThemeColorOptions.entries.filterIsInstance<ThemeSetting>()
}

/** The editor's confirm: onSelect(colour), and the editor closes. */
class ColorPickerChoice(private val onSelect: Consumer, private val editorOpen: MutableState<Any?>, private val variant: Byte) : Consumer {
    override fun invoke(color: Any?): Any? {
        // If onSelect throws, the editor stays open.
        onSelect.invoke(color)
        editorOpen.value = false
        return Unit
    }
}

/** The editor's dismiss. */
class ColorPickerState(private val editorOpen: MutableState<Any?>, private val variant: Byte) : ValueProvider {
    override fun provide(): Any? {
        editorOpen.value = false
        return Unit
    }
}

/** The theme-colour swatch: onThemeSelected(0). */
class ConsumerCallback(private val consumer: Consumer, private val variant: Byte) : ValueProvider {
    /**
     * The swatch passes 0 instead of a colour; preset swatches pass their ARGB value.
     */
    override fun provide(): Any? = consumer.invoke(0)
}

/** A preset swatch: onThemeSelected(option.color). */
class ActionTask(private val consumer: Consumer, private val option: ThemeColorOption, private val variant: Byte) : ValueProvider {
    override fun provide(): Any? = consumer.invoke(option.color)
}

/** The confirm button: onSelect(the edited colour as ARGB). */
class HexCommitHandler(private val color: Long, private val onSelect: Consumer) : ValueProvider {
    /**
     * The edited colour is held as a Long, and ColorMath.toArgb turns it into the Int ARGB form
     * the presets use.
     */
    override fun provide(): Any? = onSelect.invoke(ColorMath.toArgb(color))
}

/** The hex field: the text kept, and the colour taken from it when parseHexColor accepts it. */
class HexFieldHandler(
    private val hex: MutableState<Any?>,
    private val hue: FloatValue,
    private val saturation: FloatValue,
    private val brightness: FloatValue,
    private val variant: Byte,
) : Consumer {
    override fun invoke(text: Any?): Any? {
        // The text is kept even when it does not parse, so partial input stays in the field.
        hex.value = text
        // Text that doesn't parse leaves hue, saturation and brightness unchanged.
        val color = ColorPickerUi.parseHexColor(text as String) ?: return Unit
        val hsv = ColorPickerUi.rgbToHsv(color)
        hue.setFloatValue(hsv[0])
        saturation.setFloatValue(hsv[1])
        brightness.setFloatValue(hsv[2])
        return Unit
    }
}

/**
 * A press (0, 2) or drag (1, 3) on the saturation/brightness box (0, 1: first, second, third are saturation,
 * brightness, hue) or the hue bar (2, 3: hue, saturation, brightness). The stand-in's pointer scope is the
 * position as fractions of the box (x, y); the hex field follows.
 */
class ColorDragHandler(
    private val first: FloatValue,
    private val second: FloatValue,
    private val third: FloatValue,
    private val hex: MutableState<Any?>,
    private val variant: Byte,
) : PointerInputEventHandler {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val (x, y) = scope as FloatArray
        // Variants 0 and 1 are the box and 2 and 3 the hue bar. Press and drag are handled the
        // same way.
        if (variant < 2) {
            first.setFloatValue(x.coerceIn(0f, 1f))
            // y grows downwards, so brightness is 1 at the top of the box. For example, y 0.25
            // gives 0.75. Drags past an edge are clamped to 0 or 1.
            second.setFloatValue(1f - y.coerceIn(0f, 1f))
            // syncHexValue takes hue, saturation and brightness in that order. For the box, those
            // are third, first and second.
            ColorPickerUi.syncHexValue(third, first, second, hex)
        } else {
            // Only x counts on the hue bar. For example, x 0.5 gives hue 180.
            first.setFloatValue(x.coerceIn(0f, 1f) * 360f)
            ColorPickerUi.syncHexValue(first, second, third, hex)
        }
        return Unit
    }
}

/** The box's (2) and the hue bar's (0) semantics. */
class ColorTapHandler(private val variant: Byte) : Consumer {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsScope).set("contentDescription", if (variant.toInt() == 2) "Saturation and brightness" else "Hue")
        return Unit
    }
}

/** A swatch's semantics: its description and whether it is selected. */
class ColorSwatchClick(private val description: String, private val selected: Boolean) : Consumer {
    override fun invoke(receiver: Any?): Any? {
        val props = receiver as SemanticsScope
        props.set("contentDescription", description)
        props.set("selected", selected)
        return Unit
    }
}

/** The box's draw block (the colour at the hue); the stand-in draws nothing. */
class ColorBoxSetter(private val hue: FloatValue, private val saturation: FloatValue, private val brightness: FloatValue, private val variant: Byte) :
    Consumer {
    override fun invoke(scope: Any?): Any? = Unit
}

/** The hue bar's draw block; the stand-in draws nothing. */
class HueBarPainter(private val hue: FloatValue, private val variant: Byte) : Consumer {
    override fun invoke(scope: Any?): Any? = Unit
}

/** Restarts colorChoiceRow. */
class ColorPickerArgs(private val color: Int, private val changed: Int, private val onSelect: Consumer) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        // Setting bit 0 of changed makes the restarted call recompose instead of skipping.
        ColorPickerUi.colorChoiceRow(color, onSelect, c as Composer, changed or 1)
        return Unit
    }
}

/** Restarts customColorEditor. */
class ColorEditorArgs(private val color: Int, private val onSelect: Consumer, private val onDismiss: ValueProvider, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        ColorPickerUi.customColorEditor(color, onSelect, onDismiss, c as Composer, changed or 1)
        return Unit
    }
}

/** Restarts colorSwatch. */
class ColorSwatchArgs(
    private val color: ColorValue?,
    private val description: String,
    private val selected: Boolean,
    private val onClick: ValueProvider,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        ColorPickerUi.colorSwatch(color, description, selected, onClick, c as Composer, changed or 1)
        return Unit
    }
}
