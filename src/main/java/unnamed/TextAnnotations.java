/*
 * Selects the annotations of an AnnotatedText that fall in a character window, optionally filtered
 * by a predicate on each range's item, and decides whether two ranges overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextAnnotations {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List filterAnnotations(AnnotatedText annotatedString, int start, int end, UnaryFunction predicate) {
        // An empty window or a text without annotations yields null.
        if (start != end) {
            List annotations = annotatedString.annotations;
            if (annotations != null) {
                int i = 0;
                // A window covering the whole text needs no clipping: with no predicate the text's
                // own list is returned, otherwise a new filtered list of the unchanged ranges.
                if (start == 0 && end >= annotatedString.text.length()) {
                    if (predicate == null) {
                        return annotations;
                    }
                    ArrayList filtered = new ArrayList<>(annotations.size());
                    int size = annotations.size();
                    for (; i < size; i++) {
                        Object annotation = annotations.get(i);
                        if ((Boolean) predicate.invoke(((AnnotationRange) annotation).item)) {
                            filtered.add(annotation);
                        }
                    }
                    return filtered;
                }
                // ranges are clipped to [start, end) and shifted to start at zero
                ArrayList clipped = new ArrayList<>(annotations.size());
                int size = annotations.size();
                for (; i < size; i++) {
                    AnnotationRange range = (AnnotationRange) annotations.get(i);
                    if (predicate != null ? ((Boolean) predicate.invoke(range.item)).booleanValue() : true) {
                        int rangeStart = range.start;
                        int rangeEnd = range.end;
                        if (intersects(start, end, rangeStart, rangeEnd)) {
                            String tag = range.tag;
                            TextAnnotation item = (TextAnnotation) range.item;
                            // Example: range [3, 9) in window [5, 8) is coerced to [5, 8) and
                            // shifted to [0, 3).
                            int clippedStart = RangeUtils.coerceIn(range.start, start, end) - start;
                            int clippedEnd = RangeUtils.coerceIn(rangeEnd, start, end) - start;
                            clipped.add(new AnnotationRange(clippedStart, clippedEnd, item, tag));
                        }
                    }
                }
                return clipped;
            }
        }
        return null;
    }

    public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
        boolean result;
        // Strict overlap: (2, 5) and (5, 7) only touch, so they fail here.
        if (start < otherEnd & otherStart < end) {
            result = true;
        } else {
            // An empty range counts only when it starts at the other range's start, so (4, 4) and
            // (4, 6) intersect.
            result = (start == end || otherStart == otherEnd) && start == otherStart;
        }
        return result;
    }
}
