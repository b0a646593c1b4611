/*
 * Builds a height-limiting modifier from a minimum and maximum line count. It measures one-line
 * and two-line samples in the text style, turns the counts into pixel heights, and applies them as
 * dp bounds. Style resolution, font loading and both measurements are remembered in the composer
 * and redone only when their inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScheduleSlotContent extends FunctionBase implements Function3<Object, Object, Object, Object> {
  public final byte start;
  public final int end;
  public final MeasureSource measureSource;

  public ScheduleSlotContent(int start, int end, MeasureSource measureSource) {
    super(3);
    // start is kept as a byte and end as an int; Integer.MAX_VALUE in end means no maximum.
    this.start = (byte) start;
    this.end = end;
    this.measureSource = measureSource;
  }

  @Override
  public final Object invoke(Object modifierObject, Object composerObject, Object flags) {
    Modifier modifier = (Modifier) modifierObject;
    Composer composer = (Composer) composerObject;
    ((Number) flags).intValue();
    composer.startReplaceGroup(408240218);
    byte start = this.start;
    int end = this.end;
    ComponentLocator.checkLines(start, end);
    NoOpModifier empty = NoOpModifier.INSTANCE;
    // A one-line minimum with no maximum needs no limit, so the empty modifier is returned; the
    // group is still ended on this path.
    if (start == 1 && end == Integer.MAX_VALUE) {
      composer.end(false);
      return empty;
    }
    DensityScope density = (DensityScope) composer.consume(CompositionLocals.density);
    FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.fontFamilyResolver);
    LayoutDirectionMode direction = (LayoutDirectionMode) composer.consume(CompositionLocals.layoutDirection);
    MeasureSource style = this.measureSource;
    boolean styleChanged = composer.changed(style) | composer.changed(direction);
    // Each rememberedValue call takes the next slot of this group, so the order of the four cached
    // steps must stay fixed between compositions.
    Object resolvedCached = composer.rememberedValue();
    EmptyMarker emptyValue = ComposerSentinels.empty;
    if (styleChanged || resolvedCached == emptyValue) {
      resolvedCached = AnimationUtils.resolveDefaults(style, direction);
      composer.updateRememberedValue(resolvedCached);
    }
    MeasureSource resolvedStyle = (MeasureSource) resolvedCached;
    boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolvedStyle);
    Object fontCached = composer.rememberedValue();
    if (fontChanged || fontCached == emptyValue) {
      SpanStyle span = resolvedStyle.span;
      FontFamily fontFamily = span.fontFamily;
      FontWeight weightOrNull = span.fontWeight;
      FontWeight fontWeight = weightOrNull == null ? FontWeight.normal : weightOrNull;
      FontStyle fontStyle = span.fontStyle;
      int styleValue = fontStyle != null ? fontStyle.value : 0;
      FontSynthesis fontSynthesis = span.fontSynthesis;
      int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
      fontCached = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
      composer.updateRememberedValue(fontCached);
    }
    ValueState fontState = (ValueState) fontCached;
    // The font state's current value is part of the change check, so a new font value forces both
    // measurements again.
    Object value = fontState.getValue();
    boolean inputsChanged = composer.changed(density) | composer.changed(fontResolver) | composer.changed(style) | composer.changed(direction);
    boolean firstChanged = composer.changed(value) | inputsChanged;
    Object firstCached = composer.rememberedValue();
    if (firstChanged || firstCached == emptyValue) {
      // Keeps the low 32 bits of the packed measure result as the one-line height.
      firstCached = (int) (TextMeasure.measure(resolvedStyle, density, fontResolver, TextMeasure.sampleText, 1) & 0xffffffffL);
      composer.updateRememberedValue(firstCached);
    }
    int firstLineHeight = ((Number) firstCached).intValue();
    Object value2 = fontState.getValue();
    boolean densityChanged = composer.changed(density) | composer.changed(fontResolver);
    boolean secondChanged = composer.changed(style) | densityChanged | composer.changed(direction) | composer.changed(value2);
    Object secondCached = composer.rememberedValue();
    if (secondChanged || secondCached == emptyValue) {
      String sample = TextMeasure.sampleText;
      secondCached = (int) (TextMeasure.measure(resolvedStyle, density, fontResolver, sample + "\n" + sample, 2) & 0xffffffffL);
      composer.updateRememberedValue(secondCached);
    }
    // Line height is the extra height the second line adds: with 20 for one line and 36 for two,
    // it is 16.
    int lineHeight = ((Number) secondCached).intValue() - firstLineHeight;
    Integer maxHeight = null;
    Integer minHeight;
    if (start == 1) {
      minHeight = null;
    } else {
      // Lines count from 1: start 3 gives 2 times 16 plus 20, which is 52, and end 5 likewise
      // gives 84.
      minHeight = (start - 1) * lineHeight + firstLineHeight;
    }
    if (end != Integer.MAX_VALUE) {
      maxHeight = (end - 1) * lineHeight + firstLineHeight;
    }
    // A missing bound becomes NaN, which leaves that side of heightIn unset.
    Modifier sized = androidx.compose.foundation.layout.SizeKt.heightIn(empty, minHeight != null ? density.intToDp(minHeight.intValue()) : Float.NaN,
        maxHeight != null ? density.intToDp(maxHeight.intValue()) : Float.NaN);
    composer.end(false);
    return sized;
  }
}
