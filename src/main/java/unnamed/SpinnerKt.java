/*
 * Draws an indeterminate circular spinner. An infinite transition drives a stepped rotation, a
 * base rotation and two keyframed arc angles. A remembered draw block receives all of these along
 * with the colours and stroke. drawArc places each arc inside the canvas with room for the stroke.
 */
package unnamed;

public abstract class SpinnerKt {
  public static final float spinnerSize;

  static {
    androidx.compose.foundation.layout.PaddingKt.padding(
        Semantics.semantics(androidx.compose.ui.layout.LayoutModifiers.layout(LayoutBlocks.defaultBlock), true, SemanticsLambdas.indicator),
        0.0f, 10.0f, 1);
    // Spinner side length, in dp, passed to the size modifier.
    spinnerSize = 40.0f;
    new CubicEasing(0.2f, 0.8f);
    new CubicEasing(0.4f, 1.0f);
    new CubicEasing(0.0f, 0.65f);
    new CubicEasing(0.1f, 0.45f);
    spinnerEasing = new CubicEasing(0.4f, 0.2f);
  }

  public static final CubicEasing spinnerEasing;

  public static final void drawArc(DrawScope drawScope, float startAngle, float sweep, long color, StrokeStyle strokeStyle) {
    // Insets the arc by half the stroke width so the stroke stays inside: with width 4 and a
    // smallest side of 48, the arc starts at 2,2 and is 44 square.
    float centerOffset = strokeStyle.width / 2.0f;
    float size = MathUtils.minDimension(drawScope.getSize()) - (2.0f * centerOffset);
    drawScope.drawArc(color, startAngle, sweep, Offsets.offset(centerOffset, centerOffset), AnimationUtils.size(size, size), strokeStyle);
  }

  public static final void drawSpinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
    Float endValue = 290.0f;
    Float startValue = 0.0f;
    composer.startRestartGroup(-115871647);
    int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | 0x6400;
    // Skips the whole body when no parameter changed and the composer allows skipping.
    if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startDefaults();
      int flags;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        flags = dirty & ~0x1c00;
      } else {
        // Outside a skipped defaults group, trackColor and strokeCap are overwritten with
        // ColorValue.defaultValue and 1, whatever the caller passed.
        trackColor = ColorValue.defaultValue;
        flags = dirty & ~0x1c00;
        strokeCap = 1;
      }
      composer.endDefaults();
      // Stroke width arrives in dp and is converted to pixels with the current density.
      float strokePx = ((DensityScope) composer.consume(CompositionLocals.density)).dpToPx(strokeWidth);
      StrokeStyle stroke = new StrokeStyle(strokePx, 0.0f, strokeCap, 0, 26);
      InfiniteTransition transition = Alignments.rememberInfiniteTransition(1, composer);
      Integer initialValue = 0;
      Integer targetValue = 5;
      TwoWayConverter converter = EasingCurves.intConverter;
      androidx.compose.animation.core.Easing easing = EasingDefaults.defaultEasing;
      // Rotation counts 0 to 5 over 6660 ms, while the base rotation runs to 286 every 1332 ms.
      AnimationState rotation =
          Alignments.animateValue(transition, initialValue, targetValue, converter, ArraysKt.repeatForever(ArraysKt.tween(6660, 2, easing), 6), null, composer, 33208, 16);
      AnimationState baseRotation =
          Alignments.animateFloat(transition, 286.0f, ArraysKt.repeatForever(ArraysKt.tween(1332, 2, easing), 6), composer, 4536, 8);
      AnimationValue endKeyframes = new AnimationValue();
      endKeyframes.durationMillis = 1332;
      // The end angle rises from 0 to 290 in the first 666 ms of each 1332 ms cycle; the start
      // angle does the same in the second half, both using spinnerEasing.
      CubicEasing keyframeEasing = (CubicEasing) (endKeyframes.at(startValue, 0).easing = spinnerEasing);
      endKeyframes.at(endValue, 666);
      AnimationState endAngle =
          Alignments.animateFloat(transition, 290.0f, ArraysKt.repeatForever(new KeyframeSpec(endKeyframes), 6), composer, 4536, 8);
      AnimationValue startKeyframes = new AnimationValue();
      startKeyframes.durationMillis = 1332;
      startKeyframes.at(startValue, 666).easing = keyframeEasing;
      startKeyframes.at(endValue, startKeyframes.durationMillis);
      AnimationState startAngle =
          Alignments.animateFloat(transition, 290.0f, ArraysKt.repeatForever(new KeyframeSpec(startKeyframes), 6), composer, 4536, 8);
      Modifier sized = androidx.compose.foundation.layout.SizeKt.size(Semantics.semantics(modifier, true, SpinnerLambdas.semantics), spinnerSize);

      // The draw block is rebuilt when either colour, the stroke or any animation state changes;
      // otherwise the remembered one is reused.
      boolean invalid =
          composer.changedLong(trackColor) | composer.changedInstance(stroke) | composer.changed(rotation) | composer.changed(endAngle) | composer.changed(startAngle) | composer.changed(baseRotation)
              | (((flags & 0x70) ^ 0x30) > 32 && composer.changedLong(color) || (flags & 0x30) == 32);
      Object cached = composer.rememberedValue();
      if (invalid || cached == ComposerSentinels.empty) {
        SpinnerDrawBlock drawBlock =
            new SpinnerDrawBlock(trackColor, stroke, rotation, endAngle, startAngle, baseRotation, strokeWidth, color);
        composer.updateRememberedValue(drawBlock);
        cached = drawBlock;
      }
      Alignments.canvas(sized, (Consumer) cached, composer, 0);
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // Registers a restart that calls drawSpinner again with the original arguments and changed
      // value.
      scopeUpdate.block = new SpinnerRecompose(modifier, color, strokeWidth, trackColor, strokeCap, changed);
    }
  }
}
