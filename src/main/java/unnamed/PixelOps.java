/*
 * Static helpers whose only shared state is three public icon fields, two of which the icon
 * getters fill on first use. The pixel helpers read ARGB int buffers in row-major order, and
 * several count a pixel as opaque when its alpha is above 60. One samples an image border, one
 * cuts a rectangle into slices at sparse columns or rows and trims each slice, and two are single
 * steps of flood fills that the caller drives with its own stack or queue. The Compose helpers
 * remember derived state and values in a fixed slot order, step a slot reader out of groups, and
 * turn a drawable resource into a vector or bitmap painter, parsing vector XML into images cached
 * per theme. The rest map protocol names to OkHttp values, find line bounds and line widths in
 * text, and unpack rectangles from or pack four values into longs.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import okhttp3.Protocol;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.aim.apex.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members and is never instantiated here. Any caller reaches the helpers and the
 * icon cache fields directly through the class.
 */
public abstract class PixelOps {
  /**
   * Set by getRoundedNoteAdd on its first call. Once it is non-null, that method returns it
   * without building the icon again.
   */
  public static CacheKey cachedNoteAddIcon;
  /**
   * Set by getRoundedSchedule on its first call. Once it is non-null, that method returns it
   * without building the icon again.
   */
  public static CacheKey cachedScheduleIcon;
  public static CacheKey cachedVectorIcon;

  /**
   * position and size each pack two float bit patterns: the high 32 bits hold x or width, and the
   * low 32 bits hold y or height. The result spans from (x, y) to (x + width, y + height). For
   * example, position (10, 20) and size (30, 5) give RectF(10, 20, 40, 25).
   */
  public static final RectF createRect(long position, long size) {
    // Converting the float bits to an int and back leaves each value unchanged, so px, py, right
    // and bottom are plain float bit patterns passed straight to RectF.
    int px = Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32)));
    int py = Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L)));
    int right = Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (size >> 32)));
    int bottom = Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    return new RectF(Float.intBitsToFloat(px), Float.intBitsToFloat(py), Float.intBitsToFloat(right), Float.intBitsToFloat(bottom));
  }

  /**
   * Expects pixels to hold width*height colours in row-major order. The result lists a top and
   * bottom pixel for each sampled column, then a left and right pixel for each sampled row, so
   * corner pixels can appear twice.
   */
  public static int[] collectBorderPixels(int[] pixels, int width, int height) {
    // One pixel in every `sample` is taken along each edge. A 1000x600 image gives 1600/400 = 4,
    // so every 4th column and row is read. Anything under 800 combined gives 0, which is raised to
    // 1 so that every pixel is read.
    int sample = Math.max(1, (width + height) / 400);
    List samples = new ArrayList();
    IntProgression columns = AnimationUtils.stepBy(AnimationUtils.until(0, width), sample);
    int column = columns.first;
    int lastColumn = columns.last;
    int columnStep = columns.step;
    // Enters the loop only when the progression is non-empty for its step direction. The loop
    // stops only when x equals last exactly, so last must lie on the step grid from first.
    if (columnStep > 0 && column <= lastColumn || columnStep < 0 && lastColumn <= column) {
      while (true) {
        int x = column;
        samples.add(Integer.valueOf(pixels[x]));
        // The last row starts at (height - 1) * width. In a 4x3 image, column 2 of that row is
        // index 10.
        samples.add(Integer.valueOf(pixels[((height - 1) * width) + x]));
        if (x == lastColumn) {
          break;
        }
        column += columnStep;
      }
    }
    IntProgression rows = AnimationUtils.stepBy(AnimationUtils.until(0, height), sample);
    int row = rows.first;
    int lastRow = rows.last;
    int rowStep = rows.step;
    if (rowStep > 0 && row <= lastRow || rowStep < 0 && lastRow <= row) {
      while (true) {
        int y = row;
        // Left edge of row y. The next line reads the right edge at y*width + width - 1, so row 2
        // of a 4-wide image gives 8 and 11.
        samples.add(Integer.valueOf(pixels[y * width]));
        samples.add(Integer.valueOf(pixels[((y * width) + width) - 1]));
        if (y == lastRow) {
          break;
        }
        row += rowStep;
      }
    }
    // Unboxes the samples into an int array in the same order they were added.
    int[] result = new int[samples.size()];
    int index = 0;
    int size = samples.size();
    int position = 0;
    while (position < size) {
      Object elem = samples.get(position);
      position++;
      result[index] = ((Number) elem).intValue();
      index++;
    }
    return result;
  }

  /**
   * Rounds up to the next whole number: 2.1 gives 3 and -2.9 gives -2. Math.round then converts
   * the already whole float and clamps values outside the int range to Integer.MIN_VALUE or
   * MAX_VALUE. NaN gives 0.
   */
  public static final int ceilToInt(float value) {
    return Math.round((float) Math.ceil(value));
  }

  /**
   * Uses three composer slots in a fixed order: producer block, state, observer block. Every
   * composition must reach them in the same order. The producer is rebuilt when the policy or
   * source changes, and the observer is rebuilt when the producer instance changes. The state is
   * created once and returned.
   */
  public static final MutableState rememberDerivedValue(StateSource source, Object key, Composer composer, int changedFlags, int defaultFlags) {
    PolicyHolder policyHolder = PolicyHolder.POLICY;
    boolean invalid = composer.changed(policyHolder) | composer.changed(source);
    Object producerSlot = composer.nextSlot();
    // Empty marks a slot never written before, which is the case on the first composition at this
    // point.
    if (invalid || producerSlot == ComposerDefaults.Empty) {
      producerSlot = new LoadPacksBody(policyHolder, source, null, (byte) 4);
      composer.updateValue(producerSlot);
    }
    Function2 block = (Function2) producerSlot;
    Object stateSlot = composer.nextSlot();
    if (stateSlot == ComposerDefaults.Empty) {
      // key only seeds the state. The slot is written only while it is Empty, so a later key does
      // not reset the value.
      stateSlot = ComposeUtil.stateOf(key);
      composer.updateValue(stateSlot);
    }
    MutableState result = (MutableState) stateSlot;
    boolean blockChanged = composer.changed(block);
    Object observerSlot = composer.nextSlot();
    if (blockChanged || observerSlot == ComposerDefaults.Empty) {
      observerSlot = new ObserveBody(block, result, null, (byte) 1);
      composer.updateValue(observerSlot);
    }
    // Runs the observer as an effect keyed on source and the policy holder, so a change of either
    // one restarts it.
    EffectRunner.runEffect(source, policyHolder, (Function2) observerSlot, composer);
    return result;
  }

  /**
   * Seeds the derived state with the value that valueState holds at this moment. Later values
   * reach the state only through the effect that rememberDerivedValue starts.
   */
  public static final MutableState rememberStateValue(ValueState valueState, Composer composer, int changedFlags) {
    return rememberDerivedValue(valueState, valueState.getValue(), composer, (changedFlags & 14) | ((changedFlags << 3) & 896), 0);
  }

  /**
   * Splits bounds into at most `parts` slices along x when splitColumns is true, otherwise along
   * y. Each cut sits near its even position, on the column or row with the fewest opaque pixels.
   * Each slice is shrunk to its opaque bounding box, and slices with no opaque pixel are dropped,
   * so fewer than `parts` regions can come back. The right and bottom edges of bounds are
   * exclusive, and stride is the width of a full row in pixels.
   */
  public static ArrayList findSplitRegions(PixelRect bounds, int parts, int[] pixels, int stride, boolean splitColumns) {
    int length;
    if (splitColumns) {
      length = bounds.width();
    } else {
      length = bounds.height();
    }
    // Histogram of opaque pixels per column or row, indexed relative to bounds.left or bounds.top.
    int[] counts = new int[length];
    int top = bounds.top;
    int right = bounds.right;
    int bottom = bounds.bottom;
    int left = bounds.left;
    for (int y = top; y < bottom; y++) {
      for (int x = left; x < right; x++) {
        // The unsigned shift isolates the alpha byte without sign extension, so 0xFF000000 gives
        // 255 rather than -1.
        if ((pixels[(y * stride) + x] >>> 24) > 60) {
          int slot;
          if (splitColumns) {
            slot = x - left;
          } else {
            slot = y - top;
          }
          counts[slot]++;
        }
      }
    }
    // Holds the cut numbers 1 to parts-1. With parts of 1 or less there are no cuts, and the whole
    // bounds becomes a single span.
    IntProgression cuts = AnimationUtils.until(1, parts);
    ArrayList cutPositions = new ArrayList(Iterables.sizeOrDefault(cuts));
    Iterator it = cuts.iterator();
    while (true) {
      IntProgressionIterator cutIterator = (IntProgressionIterator) it;
      if (!cutIterator.hasNext) {
        break;
      }
      // Near each evenly spaced cut, pick the line with the fewest opaque pixels.
      int center = cutIterator.nextInt() * length / parts;
      // The radius is a quarter of the spacing between cuts, so neighbouring search windows stay
      // apart. It is 0 when length < parts*4, which leaves the center as the only candidate.
      int radius = length / (parts * 4);
      IntProgressionIterator candidates = new IntRange(center - radius, center + radius, 1).iterator();
      Object best;
      if (!candidates.hasNext) {
        best = null;
      } else {
        best = candidates.next();
        if (candidates.hasNext) {
          int bestValue = ((Number) best).intValue();
          int lastIndex = length - 1;
          // Candidates are clamped only for the count lookup, so a window reaching past either end
          // still reads valid counts.
          int bestCount = counts[AnimationUtils.coerceInInt(bestValue, 0, lastIndex)];
          do {
            Object next = candidates.next();
            int count = counts[AnimationUtils.coerceInInt(((Number) next).intValue(), 0, lastIndex)];
            // The comparison is strict, so a tie keeps the earlier candidate, which is the one
            // nearer the low edge.
            if (bestCount > count) {
              bestCount = count;
              best = next;
            }
          } while (candidates.hasNext);
        }
      }
      best.getClass();
      // Clamping to 1..length-1 keeps the first and last spans non-empty. If two cuts land on the
      // same position, the empty span between them has no opaque pixels and is dropped later.
      cutPositions.add(Integer.valueOf(AnimationUtils.coerceInInt(((Number) best).intValue(), 1, length - 1)));
    }
    // The boundaries are 0, the cuts, and length, and each adjacent pair becomes a half-open span.
    // For example, [0, 22, 50, 78, 100] yields four spans.
    Iterator boundaries = CollectionUtils.concat(CollectionUtils.concat(ArraysKt.listOf(0), cutPositions), ArraysKt.listOf(length)).iterator();
    Iterable spans;
    if (!boundaries.hasNext()) {
      spans = Constants.EMPTY_LIST;
    } else {
      ArrayList pairs = new ArrayList();
      Object previous = boundaries.next();
      while (boundaries.hasNext()) {
        Object next = boundaries.next();
        pairs.add(new CountryDialCode(previous, next));
        previous = next;
      }
      spans = pairs;
    }
    ArrayList regions = new ArrayList();
    for (CountryDialCode span : (Iterable<CountryDialCode>) spans) {
      int start = ((Number) span.first).intValue();
      int end = ((Number) span.second).intValue();
      // Spans are relative to bounds, so they are shifted back to absolute pixel coordinates
      // before scanning.
      PixelRect slice = splitColumns
          ? new PixelRect(start + left, top, end + left, bottom)
          : new PixelRect(left, start + top, right, end + top);
      // Shrink the slice to the bounding box of its opaque pixels.
      int sliceLeft = slice.left;
      // The minimums start at the far edges and the maximums just before the near edges. Any
      // opaque pixel therefore updates all four, and a slice with no opaque pixel leaves maxX <
      // minX.
      int maxX = sliceLeft - 1;
      int y = slice.top;
      int maxY = y - 1;
      int sliceRight = slice.right;
      int minY;
      int sliceBottom = minY = slice.bottom;
      int minX = sliceRight;
      for (; y < sliceBottom; y++) {
        for (int x = sliceLeft; x < sliceRight; x++) {
          if ((pixels[(y * stride) + x] >>> 24) > 60) {
            if (x < minX) {
              minX = x;
            }
            if (x > maxX) {
              maxX = x;
            }
            if (y < minY) {
              minY = y;
            }
            if (y > maxY) {
              maxY = y;
            }
          }
        }
      }
      PixelRect trimmed;
      if (maxX < minX) {
        trimmed = null;
      } else {
        // Adds 1 to the maximums so that right and bottom are exclusive, like bounds. A single
        // opaque pixel at (5, 7) gives (5, 7, 6, 8).
        trimmed = new PixelRect(minX, minY, ++maxX, ++maxY);
      }
      if (trimmed != null) {
        regions.add(trimmed);
      }
    }
    return regions;
  }

  /**
   * One step of a flood fill around seedColor, using sp.element as the stack pointer. Because
   * pixels are marked visited when pushed, each index is pushed at most once, so a stack of
   * pixels.length entries cannot overflow.
   */
  public static final void tryAddPixel(boolean[] visited, int[] pixels, int seedColor, int tolerance, int[] stack, Ref sp, int index) {
    // A tolerance of 0 accepts only exact colour matches, and 255 accepts every pixel.
    if (!visited[index] && colorDistance(pixels[index], seedColor) <= tolerance) {
      visited[index] = true;
      stack[sp.element++] = index;
    }
  }

  /**
   * Largest per-channel difference over alpha, red, green and blue, from 0 to 255, so a transparent
   * background is far from any opaque colour. 0xFF102030 against 0xFF152010 gives max(0, 5, 0, 32) = 32.
   */
  public static int colorDistance(int color, int other) {
    // Alpha uses >>> so it stays positive. The other channels are masked after >> so sign bits
    // never leak in.
    return Math.max(Math.abs((color >>> 24) - (other >>> 24)), Math.max(Math.abs(((color >> 16) & 255) - ((other >> 16) & 255)), Math.max(Math.abs(((color >> 8) & 255) - ((other >> 8) & 255)), Math.abs((color & 255) - (other & 255)))));
  }

  /**
   * Returns the index of the first '\n' at or after currentPosition, or text.length() if there is
   * none. For "ab\ncd", position 1 gives 2, and position 2 gives 2 because the newline itself is
   * found.
   */
  public static final int findLineEnd(CharSequence text, int currentPosition) {
    for (int index = currentPosition; index < text.length(); index++) {
      if (text.charAt(index) == '\n') {
        return index;
      }
    }
    return text.length();
  }

  /**
   * Checks the character before each index, so the result is the index just after the nearest
   * preceding '\n', or 0. For "ab\ncd", positions 3 and 4 give 3, and position 2 gives 0.
   */
  public static final int findLineStart(CharSequence text, int currentPosition) {
    for (int index = currentPosition; index > 0; index--) {
      if (text.charAt(index - 1) == '\n') {
        return index;
      }
    }
    return 0;
  }

  /**
   * Matching is exact and case-sensitive. "h2" and "h2_prior_knowledge" map to different values.
   * Any other string is logged and returns null, so callers must handle null.
   */
  public static Protocol toHttpProtocol(String protocol) {
    if (protocol.equals("http/1.0")) {
      return Protocol.HTTP_1_0;
    }
    if (protocol.equals("http/1.1")) {
      return Protocol.HTTP_1_1;
    }
    if (protocol.equals("h2_prior_knowledge")) {
      return Protocol.H2_PRIOR_KNOWLEDGE;
    }
    if (protocol.equals("h2")) {
      return Protocol.HTTP_2;
    }
    if (protocol.equals("spdy/3.1")) {
      return Protocol.SPDY_3;
    }
    if (protocol.equals("quic")) {
      return Protocol.QUIC;
    }
    Logger.warn("Unexpected protocol: ".concat(protocol));
    return null;
  }

  /**
   * Walks the chain from the view through nextParent and returns the first element that
   * isCompositionRoot accepts, or null when none does.
   */
  public static final CompositionRoot getCompositionRoot(View view) {
    // Fails fast with a NullPointerException when view is null.
    view.getClass();
    return (CompositionRoot) ViewSequences.firstOrNull(ViewSequences.filter(ViewSequences.generateFrom(view, ViewFunctions.nextParent), ViewFunctions.isCompositionRoot));
  }

  /**
   * Returns the width of the line that holds offset, right edge minus left edge, rather than an x
   * position inside that line. A negative offset, empty text, or an offset past that line's end
   * all give 0.
   */
  public static final float getCursorHorizontalPosition(TextLayoutResult layoutResult, int offset) {
    if (offset < 0) {
      return 0.0f;
    }
    TextInput textInput = layoutResult.input;
    TextLayoutCache textLayoutCache = layoutResult.layout;
    if (textInput.annotated.text.length() != 0) {
      int line = Math.min(textLayoutCache.getLineForOffset(offset), Math.min(textLayoutCache.lineCount - 1, textLayoutCache.visibleLines - 1));
      if (offset <= textLayoutCache.getLineEnd(line, false)) {
        textLayoutCache.ensureLine(line);
        ArrayList runs = textLayoutCache.lineRuns;
        LineRun lineRun = (LineRun) runs.get(OneSuspendContinuation.indexOfRun(line, runs));
        TextRun textRun = lineRun.run;
        // Converts the global line number to an index within the run's own layout, since each run
        // numbers its lines from its startLine.
        int lineLeft = line - lineRun.startLine;
        LineGeometry lineGeometry = textRun.layout;
        return lineGeometry.getLineRight(lineLeft) - lineGeometry.getLineLeft(lineLeft);
      }
    }
    return 0.0f;
  }

  /**
   * Builds the 24x24 black icon once and caches it in cachedNoteAddIcon. Every later call returns
   * that same object.
   */
  public static final CacheKey getRoundedNoteAdd() {
    CacheKey cacheKey = cachedNoteAddIcon;
    if (cacheKey != null) {
      return cacheKey;
    }
    VectorBuilder vectorBuilderM = new VectorBuilder("Rounded.NoteAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int i = VectorKt.DEFAULT_TINT_COLOR;
    SolidColor solidColor = new SolidColor(Color.Black);
    // The first subpath traces a page outline with rounded corners and a cut corner at the top
    // right.
    PathBuilder groupParams = PathBuilderKt.pathBuilder(14.59f, 2.59f);
    groupParams.curveToRelative(-0.38f, -0.38f, -0.89f, -0.59f, -1.42f, -0.59f);
    groupParams.lineTo(6.0f, 2.0f);
    groupParams.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    groupParams.verticalLineToRelative(16.0f);
    groupParams.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
    groupParams.lineTo(18.0f, 22.0f);
    groupParams.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    groupParams.lineTo(20.0f, 8.83f);
    groupParams.curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
    groupParams.lineToRelative(-4.82f, -4.83f);
    groupParams.close();
    // Traced point by point, this subpath is a plus sign spanning x 8 to 16 and y 11 to 19,
    // centred on (12, 15), with rounded arm ends.
    groupParams.moveTo(15.0f, 16.0f);
    groupParams.horizontalLineToRelative(-2.0f);
    groupParams.verticalLineToRelative(2.0f);
    groupParams.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
    groupParams.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
    groupParams.verticalLineToRelative(-2.0f);
    groupParams.lineTo(9.0f, 16.0f);
    groupParams.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
    groupParams.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
    groupParams.horizontalLineToRelative(2.0f);
    groupParams.verticalLineToRelative(-2.0f);
    groupParams.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
    groupParams.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
    groupParams.verticalLineToRelative(2.0f);
    groupParams.horizontalLineToRelative(2.0f);
    groupParams.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
    groupParams.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
    groupParams.close();
    // A small closed triangle from (13, 3.5) to (18.5, 9) fills the cut corner of the page.
    groupParams.moveTo(13.0f, 8.0f);
    groupParams.lineTo(13.0f, 3.5f);
    groupParams.lineTo(18.5f, 9.0f);
    groupParams.lineTo(14.0f, 9.0f);
    groupParams.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
    groupParams.close();
    VectorBuilder.addPath$default(vectorBuilderM, groupParams.nodes, solidColor);
    CacheKey key = vectorBuilderM.build();
    cachedNoteAddIcon = key;
    return key;
  }

  /**
   * Stores one holder per view in its tag, so repeated calls on the same view return the same
   * holder, and a new one is created only when the tag is empty.
   */
  public static final PoolingContainerHolder getPoolingContainerListener(View view) {
    PoolingContainerHolder listener = (PoolingContainerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
    if (listener == null) {
      listener = new PoolingContainerHolder();
      view.setTag(R.id.pooling_container_listener_holder_tag, listener);
    }
    return listener;
  }

  /**
   * Returns half the smaller side of textFieldSize, plus density.toPx(10) when isStart is true.
   * For a 40x100 size where toPx(10) is 20, start gives 40 and end gives 20.
   */
  public static final float getSelectionHandleOffset(DensityScope density, boolean isStart, long textFieldSize) {
    // Width and height are repacked before minDimension reads them, so only the smaller of the two
    // counts.
    float sizeMultiplier = PackedPoint.minDimension(ColorFilterHolder.packSize(SizeUnpacker.width(textFieldSize), SizeUnpacker.height(textFieldSize))) / 2.0f;
    return isStart ? sizeMultiplier + density.toPx(10.0f) : sizeMultiplier;
  }

  /**
   * Builds the icon once and caches it in cachedScheduleIcon, like getRoundedNoteAdd.
   */
  public static final CacheKey getRoundedSchedule() {
    CacheKey cacheKey = cachedScheduleIcon;
    if (cacheKey != null) {
      return cacheKey;
    }
    VectorBuilder vectorBuilderM = new VectorBuilder("Rounded.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int i = VectorKt.DEFAULT_TINT_COLOR;
    SolidColor solidColor = new SolidColor(Color.Black);
    // The first two subpaths are circles of radius 10 and 8 around (12, 12), which together draw a
    // ring.
    PathBuilder groupParams = PathBuilderKt.pathBuilder(11.99f, 2.0f);
    groupParams.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
    groupParams.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
    groupParams.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
    groupParams.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
    groupParams.close();
    groupParams.moveTo(12.0f, 20.0f);
    groupParams.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
    groupParams.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
    groupParams.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
    groupParams.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
    groupParams.close();
    // A narrow rounded stroke runs down from about (11.7, 7) and then bends toward the lower right
    // inside the ring.
    groupParams.moveTo(11.78f, 7.0f);
    groupParams.horizontalLineToRelative(-0.06f);
    groupParams.curveToRelative(-0.4f, 0.0f, -0.72f, 0.32f, -0.72f, 0.72f);
    groupParams.verticalLineToRelative(4.72f);
    groupParams.curveToRelative(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f);
    groupParams.lineToRelative(4.15f, 2.49f);
    groupParams.curveToRelative(0.34f, 0.2f, 0.78f, 0.1f, 0.98f, -0.24f);
    groupParams.curveToRelative(0.21f, -0.34f, 0.1f, -0.79f, -0.25f, -0.99f);
    groupParams.lineToRelative(-3.87f, -2.3f);
    groupParams.lineTo(12.5f, 7.72f);
    groupParams.curveToRelative(0.0f, -0.4f, -0.32f, -0.72f, -0.72f, -0.72f);
    groupParams.close();
    VectorBuilder.addPath$default(vectorBuilderM, groupParams.nodes, solidColor);
    CacheKey key = vectorBuilderM.build();
    cachedScheduleIcon = key;
    return key;
  }

  // Packs four 15-bit values into one long with the sign bit set.
  public static long packFourShorts(int first, int second, int third, int fourth) {
    // Each input keeps only its low 15 bits, so 32768 becomes 0 and -1 becomes 32767.
    // packFourShorts(1, 2, 3, 4) gives the sign bit | 4<<45 | 3<<30 | 2<<15 | 1.
    return ((long) (second & 32767) << 15) | (first & 32767) | ((long) (third & 32767) << 30) | ((long) (fourth & 32767) << 45) | (-9223372036854775808L);
  }

  /**
   * Resolves resId to a TypedValue through the shared id cache. A file name ending in ".xml" is
   * parsed as a vector drawable and cached per theme. Anything else is loaded as a bitmap and
   * remembered in the composition. If the XML root is not <vector>, or a <path> lacks pathData,
   * the code calls Logger.info before returning null. The two branches use separate replaceable
   * groups, so their slots never mix.
   */
  public static final Painter loadVectorResource(int resId, Composer composer) {
    // The vector's parser, closed however the load ends.
    XmlResourceParser parser = null;
    try {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
      // The result is not kept. Consuming the configuration local makes this composition read it,
      // so a configuration change recomposes here.
      composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
      Resources res = context.getResources();
      ResourceCache resourceCache = (ResourceCache) composer.consume(AndroidCompositionLocals_androidKt.LocalResourceIdCache);
      TypedValue value;
      // The id cache is shared across callers, so both the lookup and the insert happen under its
      // lock. On a miss, references are resolved to the final value before it is stored.
      synchronized (resourceCache) {
        value = (TypedValue) resourceCache.values.get(resId);
        if (value == null) {
          value = new TypedValue();
          res.getValue(resId, value, true);
          IntKeyedMap cachedValues = resourceCache.values;
          int slot = cachedValues.findInsertIndex(resId);
          Object[] slotValues = cachedValues.values;
          Object previous = slotValues[slot];
          cachedValues.keys[slot] = resId;
          slotValues[slot] = value;
        }
      }
      CharSequence filename = value.string;
      // A null file name takes the bitmap branch, whose error message would then read "null".
      if (filename != null && StringUtils.endsWith(filename, ".xml")) {
        composer.startReplaceableGroup(-803043333);
        Resources.Theme theme = context.getTheme();
        int changingConfigurations = value.changingConfigurations;
        DrawableCache imageVectorCache = (DrawableCache) composer.consume(AndroidCompositionLocals_androidKt.LocalImageVectorCache);
        // The key pairs theme with resId, so the same vector under another theme is parsed
        // separately. Entries are held weakly, so a collected entry is parsed again on the next
        // call.
        ThemeResourceKey imageVectorEntryKey = new ThemeResourceKey(theme, resId);
        Reference reference = (WeakReference) imageVectorCache.cache.get(imageVectorEntryKey);
        CachedVector cachedImageVector;
        if (reference != null) {
          cachedImageVector = (CachedVector) reference.get();
        } else {
          cachedImageVector = null;
        }
        if (cachedImageVector == null) {
          parser = res.getXml(resId);
          int type;
          // Skips to the first START_TAG (2) or END_DOCUMENT (1), passing over the prolog and
          // comments.
          for (type = parser.next(); type != 2 && type != 1; type = parser.next()) {
          }
          if (type != 2) {
            throw new XmlPullParserException("No start tag found");
          }
          if (!ArraysKt.areEqual(parser.getName(), "vector")) {
            Logger.info("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
            return null;
          }
          AttributeSet attrs = Xml.asAttributeSet(parser);
          AndroidVectorParser vectorParser = new AndroidVectorParser(parser);
          int[] vectorAttrs = VectorStyleables.vectorAttrs;
          // Without a theme, the attributes are read without theme resolution.
          TypedArray attributes = theme == null ? res.obtainAttributes(attrs, vectorAttrs) : theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0);
          vectorParser.addConfig(attributes.getChangingConfigurations());
          // The autoMirrored flag is read only when the XML sets it explicitly, and is false
          // otherwise.
          boolean autoMirror = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null
              ? attributes.getBoolean(5, false) : false;
          vectorParser.addConfig(attributes.getChangingConfigurations());
          // A viewport of 0 or less fails the load with an XmlPullParserException that includes
          // the attribute position.
          float viewportWidth = vectorParser.loadFloat(attributes, "viewportWidth", 7, 0.0f);
          float viewportHeight = vectorParser.loadFloat(attributes, "viewportHeight", 8, 0.0f);
          if (viewportWidth <= 0.0f) {
            throw new XmlPullParserException(attributes.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
          }
          if (viewportHeight <= 0.0f) {
            throw new XmlPullParserException(attributes.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
          }
          // Width and height arrive in pixels and are divided by density below. For example, 48 px
          // at density 2 gives 24.
          float width = attributes.getDimension(3, 0.0f);
          vectorParser.addConfig(attributes.getChangingConfigurations());
          float height = attributes.getDimension(2, 0.0f);
          vectorParser.addConfig(attributes.getChangingConfigurations());
          long tintColor;
          if (attributes.hasValue(1)) {
            TypedValue tintValue = new TypedValue();
            attributes.getValue(1, tintValue);
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, which means an unresolved theme attribute, so
            // no tint is applied.
            if (tintValue.type == 2) {
              tintColor = Color.Unspecified;
            } else {
              ColorStateList tintList;
              if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                TypedValue tintAttrValue = new TypedValue();
                attributes.getValue(1, tintAttrValue);
                int valueType = tintAttrValue.type;
                if (valueType == 2) {
                  throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + tintAttrValue);
                }
                // Types 28 to 31 are the colour integer types, so the raw data is the colour
                // itself. Any other type is inflated as a colour state list resource.
                if (valueType >= 28 && valueType <= 31) {
                  tintList = ColorStateList.valueOf(tintAttrValue.data);
                } else {
                  Resources tintResources = attributes.getResources();
                  int resourceId = attributes.getResourceId(1, 0);
                  ThreadLocal threadValues = ColorStateListLoader.threadValues;
                  try {
                    // A failed inflation is logged and treated as having no tint instead of
                    // failing the load.
                    tintList = ColorStateListLoader.inflate(tintResources, tintResources.getXml(resourceId), theme);
                  } catch (Exception e) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    tintList = null;
                  }
                }
              } else {
                tintList = null;
              }
              vectorParser.addConfig(attributes.getChangingConfigurations());
              // Only the default colour of the state list becomes the tint.
              tintColor = tintList != null ? ColorMath.argbToLong(tintList.getDefaultColor()) : Color.Unspecified;
            }
          } else {
            tintColor = Color.Unspecified;
          }
          int tintBlendMode = attributes.getInt(6, -1);
          vectorParser.addConfig(attributes.getChangingConfigurations());
          int blendMode = 5;
          if (tintBlendMode != -1) {
            // Raw values 3, 5 and 9 pass through unchanged, while 16 maps to 12, 14 to 13 and 15
            // to 14. A missing value (-1) or any other value gives 5.
            blendMode = tintBlendMode == 3 ? 3 : tintBlendMode == 5 ? 5 : tintBlendMode == 9 ? 9 : tintBlendMode == 16 ? 12 : tintBlendMode == 14 ? 13 : tintBlendMode == 15 ? 14 : 5;
          }
          float defaultWidth = width / res.getDisplayMetrics().density;
          float defaultHeight = height / res.getDisplayMetrics().density;
          // Recycled after its last read. The array must not be touched after this.
          attributes.recycle();
          VectorBuilder vec = new VectorBuilder((String) null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, blendMode, autoMirror, 1);
          // Clip paths open extra groups that are closed together with their enclosing group.
          int groupLevel = 0;
          // Parses event by event until END_DOCUMENT. The </vector> end tag sits at depth 1, so it
          // does not stop the loop.
          while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
            List nodes = Constants.EMPTY_LIST;
            XmlPullParser xmlParser = vectorParser.parser;
            PathParser pathParser = vectorParser.floats;
            int eventType = xmlParser.getEventType();
            if (eventType != 2) {
              // Only </group> end tags are handled. End tags of <path> and <clip-path> are
              // ignored.
              if (eventType == 3 && "group".equals(xmlParser.getName())) {
                groupLevel++;
                // Pops groupLevel + 1 groups, which are the clip-path groups opened since the last
                // pop plus the group itself. Each popped group is attached to its parent as a
                // VectorGroup. A group holding one clip-path pops 2.
                for (int closed = 0; closed < groupLevel; closed++) {
                  ArrayList groupStack = vec.groupStack;
                  if (vec.isBuilt) {
                    ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                  }
                  GroupBuilder popped = (GroupBuilder) groupStack.remove(groupStack.size() - 1);
                  ArrayList parentChildren = ((GroupBuilder) groupStack.get(groupStack.size() - 1)).children;
                  parentChildren.add(new VectorGroup(popped.name, popped.rotate, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY, popped.translationX, popped.translationY, popped.clipPathData, popped.children));
                }
                groupLevel = 0;
              }
            } else {
              String tagName = xmlParser.getName();
              if (tagName != null) {
                int hashCode = tagName.hashCode();
                // The hash only narrows the choice, and equals then confirms the tag name.
                if (hashCode == -1649314686) {
                  if (tagName.equals("clip-path")) {
                    int[] clipPathAttrs = VectorStyleables.clipPathAttrs;
                    TypedArray clipAttributes;
                    if (theme == null) {
                      clipAttributes = res.obtainAttributes(attrs, clipPathAttrs);
                    } else {
                      clipAttributes = theme.obtainStyledAttributes(attrs, clipPathAttrs, 0, 0);
                    }
                    vectorParser.addConfig(clipAttributes.getChangingConfigurations());
                    String rawName = clipAttributes.getString(0);
                    vectorParser.addConfig(clipAttributes.getChangingConfigurations());
                    String groupName = rawName == null ? "" : rawName;
                    String pathStr = clipAttributes.getString(1);
                    vectorParser.addConfig(clipAttributes.getChangingConfigurations());
                    if (pathStr == null) {
                      int defaultTint = VectorKt.DEFAULT_TINT_COLOR;
                    } else {
                      nodes = PathParser.parsePathData(pathParser, pathStr);
                    }
                    clipAttributes.recycle();
                    if (vec.isBuilt) {
                      ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                    }
                    // A clip path becomes a group with an identity transform that carries the clip
                    // nodes. Counting it in groupLevel lets the next </group> pop it together with
                    // its enclosing group.
                    GroupBuilder clipGroup = new GroupBuilder(groupName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, nodes, 512);
                    vec.groupStack.add(clipGroup);
                    groupLevel++;
                  }
                } else if (hashCode == 3433509) {
                  if (tagName.equals("path")) {
                    int[] pathAttrs = VectorStyleables.pathAttrs;
                    TypedArray pathAttributes;
                    if (theme == null) {
                      pathAttributes = res.obtainAttributes(attrs, pathAttrs);
                    } else {
                      pathAttributes = theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0);
                    }
                    vectorParser.addConfig(pathAttributes.getChangingConfigurations());
                    // A path without android:pathData fails the whole load (Logger.info throws,
                    // as painterResource does); the path is not just skipped.
                    if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                      Logger.info("No path data available");
                      return null;
                    }
                    String rawName = pathAttributes.getString(0);
                    vectorParser.addConfig(pathAttributes.getChangingConfigurations());
                    String pathName = rawName == null ? "" : rawName;
                    String innerPathStr = pathAttributes.getString(2);
                    vectorParser.addConfig(pathAttributes.getChangingConfigurations());
                    if (innerPathStr == null) {
                      int defaultTint = VectorKt.DEFAULT_TINT_COLOR;
                    } else {
                      nodes = PathParser.parsePathData(pathParser, innerPathStr);
                    }
                    // The fill may be a gradient shader or a plain colour. Which brush it becomes
                    // is decided below.
                    ComplexColor fillColor = vectorParser.loadComplexColor(pathAttributes, theme, "fillColor", 1);
                    float fillAlpha = vectorParser.loadFloat(pathAttributes, "fillAlpha", 12, 1.0f);
                    // A missing or unknown cap gives 0, while 0, 1 and 2 are kept as they are.
                    int strokeLineCap = XmlUtils.hasAttribute(vectorParser.parser, "strokeLineCap") ? pathAttributes.getInt(8, -1) : -1;
                    vectorParser.addConfig(pathAttributes.getChangingConfigurations());
                    int lineCap;
                    if (strokeLineCap == 0) {
                      lineCap = 0;
                    } else if (strokeLineCap == 1) {
                      lineCap = 1;
                    } else {
                      lineCap = strokeLineCap == 2 ? 2 : 0;
                    }
                    int strokeLineJoin = XmlUtils.hasAttribute(vectorParser.parser, "strokeLineJoin") ? pathAttributes.getInt(9, -1) : -1;
                    vectorParser.addConfig(pathAttributes.getChangingConfigurations());
                    // The join is 0 for 0 and 1 for 1. Every other value, including a missing
                    // attribute (-1), gives 2.
                    int lineJoin = strokeLineJoin != 0 ? strokeLineJoin != 1 ? 2 : 1 : 0;
                    float strokeMiterLimit = vectorParser.loadFloat(pathAttributes, "strokeMiterLimit", 10, 1.0f);
                    ComplexColor strokeColor = vectorParser.loadComplexColor(pathAttributes, theme, "strokeColor", 3);
                    float strokeAlpha = vectorParser.loadFloat(pathAttributes, "strokeAlpha", 11, 1.0f);
                    float strokeWidth = vectorParser.loadFloat(pathAttributes, "strokeWidth", 4, 1.0f);
                    float trimPathEnd = vectorParser.loadFloat(pathAttributes, "trimPathEnd", 6, 1.0f);
                    float trimPathOffset = vectorParser.loadFloat(pathAttributes, "trimPathOffset", 7, 0.0f);
                    float trimPathStart = vectorParser.loadFloat(pathAttributes, "trimPathStart", 5, 0.0f);
                    // A missing fillType gives 0. Any non-zero value maps to path fill type 1.
                    int fillType = XmlUtils.hasAttribute(vectorParser.parser, "fillType") ? pathAttributes.getInt(13, 0) : 0;
                    vectorParser.addConfig(pathAttributes.getChangingConfigurations());
                    pathAttributes.recycle();
                    Shader shader = fillColor.shader;
                    int fillArgb = fillColor.color;
                    // A shader takes priority over a colour. A colour of 0 with no shader gives a
                    // null brush, so that fill is not drawn. The stroke below follows the same
                    // rule.
                    Brush fill = (shader == null && fillArgb == 0) ? null : shader != null ? new ShaderBrush(shader) : new SolidColor(ColorMath.argbToLong(fillArgb));
                    Shader shader2 = strokeColor.shader;
                    int strokeArgb = strokeColor.color;
                    Brush stroke = (shader2 == null && strokeArgb == 0) ? null : shader2 != null ? new ShaderBrush(shader2) : new SolidColor(ColorMath.argbToLong(strokeArgb));
                    int pathFillType = fillType == 0 ? 0 : 1;
                    if (vec.isBuilt) {
                      ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                    }
                    ArrayList groupStack = vec.groupStack;
                    ((GroupBuilder) groupStack.get(groupStack.size() - 1)).children
                        .add(new VectorPathNode(pathName, nodes, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, lineCap, lineJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                  }
                } else if (hashCode == 98629247 && tagName.equals("group")) {
                  int[] groupAttrs = VectorStyleables.groupAttrs;
                  TypedArray groupAttributes;
                  if (theme == null) {
                    groupAttributes = res.obtainAttributes(attrs, groupAttrs);
                  } else {
                    groupAttributes = theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0);
                  }
                  vectorParser.addConfig(groupAttributes.getChangingConfigurations());
                  float rotation = vectorParser.loadFloat(groupAttributes, "rotation", 5, 0.0f);
                  float pivotX = groupAttributes.getFloat(1, 0.0f);
                  vectorParser.addConfig(groupAttributes.getChangingConfigurations());
                  float pivotY = groupAttributes.getFloat(2, 0.0f);
                  vectorParser.addConfig(groupAttributes.getChangingConfigurations());
                  float scaleX = vectorParser.loadFloat(groupAttributes, "scaleX", 3, 1.0f);
                  float scaleY = vectorParser.loadFloat(groupAttributes, "scaleY", 4, 1.0f);
                  float translateX = vectorParser.loadFloat(groupAttributes, "translateX", 6, 0.0f);
                  float translateY = vectorParser.loadFloat(groupAttributes, "translateY", 7, 0.0f);
                  String rawName = groupAttributes.getString(0);
                  vectorParser.addConfig(groupAttributes.getChangingConfigurations());
                  String groupName = rawName == null ? "" : rawName;
                  groupAttributes.recycle();
                  int defaultTint = VectorKt.DEFAULT_TINT_COLOR;
                  if (vec.isBuilt) {
                    ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                  }
                  // nodes is reset to empty on each event and this branch never parses path data,
                  // so a plain group carries no clip.
                  GroupBuilder group = new GroupBuilder(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, nodes, 512);
                  vec.groupStack.add(group);
                }
              }
            }
            // Advances only after the current event is handled, so each tag is seen exactly once.
            parser.next();
          }
          CacheKey image = vec.build();
          // Records the configuration mask from the resolved TypedValue together with the image.
          cachedImageVector = new CachedVector(image, changingConfigurations);
          imageVectorCache.cache.put(imageVectorEntryKey, new WeakReference<>(cachedImageVector));
        }
        // Cached or freshly parsed, the image is wrapped in a painter remembered by the composer.
        VectorPainter vectorPainter = ColorFilterHolder.rememberVectorPainter(cachedImageVector.image, composer);
        composer.endReplaceableGroup(false);
        return vectorPainter;
      }
      composer.startReplaceableGroup(-802887899);
      Resources.Theme currentTheme = context.getTheme();
      // The bitmap is reloaded when the file name instance, resId or theme instance changes.
      boolean invalidate = composer.changedInstance(filename) | composer.changedInt(resId);
      boolean invalid = composer.changedInstance(currentTheme) | invalidate;
      Object cached = composer.nextSlot();
      if (invalid || cached == ComposerDefaults.Empty) {
        try {
          Drawable drawable = res.getDrawable(resId, null);
          drawable.getClass();
          // A drawable that is not a BitmapDrawable fails the cast. The catch turns that failure
          // into a ResourceLoadException naming the file.
          Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
          cached = new BitmapWrapper(bitmap);
        } catch (Exception e) {
          throw new ResourceLoadException("Error attempting to load resource: " + filename, e);
        }
        composer.updateValue(cached);
      }
      BitmapWrapper bitmapWrapper = (BitmapWrapper) cached;
      int bitmapWidth = bitmapWrapper.bitmap.getWidth();
      // Packs width into the high 32 bits and height into the low 32 bits. A 100x50 bitmap gives
      // (100L << 32) | 50.
      long bitmapSize = bitmapWrapper.bitmap.getHeight() & 4294967295L | (long) bitmapWidth << 32;
      BitmapPainter painter = new BitmapPainter(bitmapWrapper, bitmapSize);
      composer.endReplaceableGroup(false);
      return painter;
    } catch (Throwable thrown) {
      // Every failure, checked or not, is rethrown unchanged.
      throw sneakyThrow(thrown);
    } finally {
      // Closes the parser on every exit, including the null returns and thrown exceptions. A
      // parser is opened only when a vector is parsed rather than found in the cache.
      if (parser != null) {
        parser.close();
      }
    }
  }

  /**
   * Closes groups until position falls inside the current parent group, calling up() on
   * textMeasure for each closed node group. It returns once position is inside the group, or when
   * both the parent and position are 0.
   */
  public static final void seekToPosition(StepperState stepperState, NodeApplier textMeasure, int position) {
    while (true) {
      // Position is inside only when parent < position < groupEnd, so a position equal to either
      // bound still closes the group.
      if (position <= stepperState.parent || position >= stepperState.groupEnd) {
        if (stepperState.parent != 0 || position != 0) {
          stepperState.skipToGroupEnd();
          if (stepperState.isNode(stepperState.parent)) {
            textMeasure.up();
          }
          stepperState.endGroup();
        } else {
          return;
        }
      } else {
        return;
      }
    }
  }

  /**
   * While not inserting, a slot that already holds an equal value is left unchanged. Otherwise the
   * value is stored and block is applied to it.
   */
  public static final void updateRememberedValue(Composer composer, Function2 block, Object value) {
    // The && short-circuits, so nextSlot is read only when not inserting, and the slot cursor
    // advances only in that case.
    if (!composer.inserting && ArraysKt.areEqual(composer.nextSlot(), value)) {
      return;
    }
    composer.updateValue(value);
    composer.apply(value, block);
  }

  /**
   * One step of a breadth-first fill. It labels an unvisited, opaque neighbour with
   * primarySeedColor, appends it at queue[curr], and returns the new tail, so curr 5 becomes 6.
   * distMap must start negative. Since each pixel is queued at most once, a queue of pixels.length
   * entries is enough.
   */
  public static int markAndEnqueue(int neighbor, int primarySeedColor, int[] pixels, int[] distMap, int[] queue, int curr) {
    if (distMap[neighbor] < 0 && (pixels[neighbor] >>> 24) > 60) {
      distMap[neighbor] = primarySeedColor;
      queue[curr] = neighbor;
      curr++;
    }
    return curr;
  }

  // Rethrows checked parser and I/O exceptions unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at runtime, so the cast has no effect and the original throwable leaves as is.
    // The RuntimeException return type lets callers write `throw sneakyThrow(t)`.
    throw (T) thrown;
  }
}
