// Stand-in: Compose's Arrangement.placeCenter: the children side by side, centred in totalSize (reversed when asked);
// toSp is Int.sp (see TextUnits).
package unnamed;

public final class InterpolationUtil {
    private InterpolationUtil() {
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        float current = (totalSize - consumed) / 2f;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    public static long toSp(int value) {
        return TextUnits.sp(value);
    }
}
