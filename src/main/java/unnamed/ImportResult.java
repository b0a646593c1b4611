/*
 * Value record holding an id, a sticker count, an aiAssigned flag and an optional layout string,
 * with equality, hashing and text form all built from those four fields.
 */
package unnamed;

public final class ImportResult {
    public final String id;
    public final int stickers;
    public final boolean aiAssigned;
    public final String layout;

    /**
     * The arguments come in a different order from the fields (stickers, id, layout, aiAssigned),
     * so callers must not pass them in field order.
     */
    public ImportResult(int stickers, String id, String layout, boolean aiAssigned) {
        this.id = id;
        this.stickers = stickers;
        this.aiAssigned = aiAssigned;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImportResult)) {
                return false;
            }
            ImportResult importResult = (ImportResult) other;
            // id is dereferenced directly here and in hashCode, so it must not be null; layout, by
            // contrast, is compared with a null-safe check.
            if (!this.id.equals(importResult.id)) {
                return false;
            }
            if (this.stickers != importResult.stickers) {
                return false;
            }
            if (this.aiAssigned != importResult.aiAssigned) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.layout, importResult.layout)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        int fj = Strings.hashWithBoolean(Strings.hashWithInt(this.stickers, i, 31), 31, this.aiAssigned);
        String layoutJson = this.layout;
        // A null layout adds 0, so it hashes as if it added nothing to the other three fields.
        return fj + (layoutJson == null ? 0 : layoutJson.hashCode());
    }

    @Override
    public final String toString() {
        return "ImportResult(id=" + this.id + ", stickers=" + this.stickers + ", aiAssigned=" + this.aiAssigned + ", layout=" + this.layout + ')';
    }
}
