/*
 * Holds a single Android ClipData in a final field.
 */
package unnamed;

import android.content.ClipData;

public final class ClipWrapper {
    public final ClipData clipData;

    public ClipWrapper(ClipData clipData) {
        this.clipData = clipData;
    }
}
