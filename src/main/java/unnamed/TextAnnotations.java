package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextAnnotations {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    /**
     * Returns the annotations overlapping [start, end), optionally filtered by predicate; null
     * when the range is empty or the text has none.
     */
    public static final List filterAnnotations(AnnotatedText annotatedString, int start, int end, UnaryFunction predicate) {
        if (start != end) {
            List list = annotatedString.annotations;
            if (list != null) {
                int i = 0;
                // When the range covers the whole text, ranges need no clipping and the original
                // list is returned if there is no filter.
                if (start == 0 && end >= annotatedString.text.length()) {
                    if (predicate == null) {
                        return list;
                    }
                    ArrayList arrayList = new ArrayList<>(list.size());
                    int size = list.size();
                    for (; i < size; i++) {
                        Object obj = list.get(i);
                        if ((Boolean) predicate.invoke(((AnnotationRange) obj).item)) {
                            arrayList.add(obj);
                        }
                    }
                    return arrayList;
                }
                // ranges are clipped to [start, end) and shifted to start at zero
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (; i < size; i++) {
                    AnnotationRange range = (AnnotationRange) list.get(i);
                    if (predicate != null ? ((Boolean) predicate.invoke(range.item)).booleanValue() : true) {
                        int rangeStart = range.start;
                        int rangeEnd = range.end;
                        if (intersects(start, end, rangeStart, rangeEnd)) {
                            String tag = range.tag;
                            TextAnnotation item = (TextAnnotation) range.item;
                            // Example: a range 2..8 queried with 5..10 becomes 0..3.
                            int clippedStart = RangeUtils.coerceIn(range.start, start, end) - start;
                            int clippedEnd = RangeUtils.coerceIn(rangeEnd, start, end) - start;
                            arrayList.add(new AnnotationRange(clippedStart, clippedEnd, item, tag));
                        }
                    }
                }
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Half-open overlap test; an empty range also counts as intersecting when both ranges begin at
     * the same offset.
     */
    public static final boolean intersects(int start, int end, int start2, int end2) {
        boolean result;
        if (start < end2 & start2 < end) {
            result = true;
        } else {
            result = (start == end || start2 == end2) && start == start2 ? true : false;
        }
        return result;
    }
}
