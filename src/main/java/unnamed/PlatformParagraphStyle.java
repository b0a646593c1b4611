/*
 * An immutable paragraph-style value holding one flag, includeFontPadding; DEFAULT has it false,
 * and equality and hashing depend only on that flag.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PlatformParagraphStyle) && this.includeFontPadding == ((PlatformParagraphStyle) obj).includeFontPadding);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds 0 and Boolean.hashCode gives 1231 for true and 1237 for false,
        // so the hashes are 38161 and 38347; equal flags always hash alike.
        return Integer.hashCode(0) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        // The emoji part of the text is fixed, since this class holds no field for it.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
