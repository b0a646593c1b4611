/*
 * Value type for one rotary scroll: vertical and horizontal pixel deltas, the event uptime in
 * milliseconds and the source device id, compared and hashed field by field.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * Argument order differs from field order: deviceId comes before uptimeMillis.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        // Floats compare with !=, so 0.0 and -0.0 count as equal here.
        if (rotaryScrollEvent.verticalScrollPixels != this.verticalScrollPixels || rotaryScrollEvent.horizontalScrollPixels != this.horizontalScrollPixels || rotaryScrollEvent.uptimeMillis != this.uptimeMillis || rotaryScrollEvent.deviceId != this.deviceId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the vertical delta's hash times 31, folds in the horizontal delta and then
        // uptime with factor 31 through the Strings helpers, and adds deviceId's hash last.
        int hash = Strings.hashFloat(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31);
        return Integer.hashCode(this.deviceId) + Strings.hashLong(this.uptimeMillis, hash, 31);
    }

    @Override
    public final String toString() {
        long uptime = this.uptimeMillis;
        return Strings.closeWith(new StringBuilder("RotaryScrollEvent(verticalScrollPixels=").append(this.verticalScrollPixels).append(",horizontalScrollPixels=").append(this.horizontalScrollPixels).append(",uptimeMillis=").append(uptime).append(",deviceId="), this.deviceId, ')');
    }
}
