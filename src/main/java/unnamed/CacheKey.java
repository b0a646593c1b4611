/*
 * Key for a piece of styled text whose fields are all final. Equality and hashing cover the text,
 * the four float metrics, font family, packed size, weight and italic flag, but not serial. Each
 * construction takes the next number from a shared counter under COUNTER_LOCK, so serial tells
 * instances apart while equal keys still match in hash-based collections.
 */
package unnamed;

public final class CacheKey implements VectorIcon {
    public static final LockToken COUNTER_LOCK = new LockToken((byte) 4);
    public static int instanceCount = 0;
    public final FontFamilyRef fontFamily;
    public final float fontSize;
    public final int fontWeight;
    public final float letterSpacing;
    public final float lineHeight;
    public final boolean italic;
    public final long packedSize;
    public final float wordSpacing;
    public final int serial;
    public final String text;

    public CacheKey(String text, float fontSize, float lineHeight, float letterSpacing, float wordSpacing, FontFamilyRef fontFamily, long packedSize, int fontWeight, boolean italic) {
        int id;
        // Reading and incrementing under the lock keeps constructors running at the same time from
        // taking the same id.
        synchronized (COUNTER_LOCK) {
            id = instanceCount;
            instanceCount = id + 1;
        }
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.wordSpacing = wordSpacing;
        this.fontFamily = fontFamily;
        this.packedSize = packedSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.serial = id;
    }

    /**
     * If this key's fontFamily is null, equals throws NullPointerException once the other key has
     * passed the earlier checks.
     */
    @Override
    public final boolean equals(Object other) {
        int stable = ColorValue.STABLE;
        // Font size, line height and the two spacings compare as Float.compare does, as the hash
        // reads them.
        return this == other
                || ((other instanceof CacheKey)
                && CandidateUtils.areEqual(text, ((CacheKey) other).text)
                && FloatCompare.equal(fontSize, ((CacheKey) other).fontSize)
                && FloatCompare.equal(lineHeight, ((CacheKey) other).lineHeight)
                && Float.compare(letterSpacing, ((CacheKey) other).letterSpacing) == 0
                && Float.compare(wordSpacing, ((CacheKey) other).wordSpacing) == 0
                && fontFamily.equals(((CacheKey) other).fontFamily)
                && ColorEquality.equal(packedSize, ((CacheKey) other).packedSize)
                && fontWeight == ((CacheKey) other).fontWeight
                && italic == ((CacheKey) other).italic);
    }

    /**
     * Builds a running hash with multiplier 31: each helper receives the value accumulated so far
     * together with 31, and the italic flag is added last with no further multiply. The fields are
     * the same ones compared in equals, so equal keys get equal hashes. A null text or fontFamily
     * throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int sizeHash = Strings.hashFloat(this.fontSize, textHash, 31);
        int heightHash = Strings.hashFloat(this.lineHeight, sizeHash, 31);
        int spacingHash = Strings.hashFloat(this.letterSpacing, heightHash, 31);
        int wordHash = Strings.hashFloat(this.wordSpacing, spacingHash, 31);
        int familyHash = (this.fontFamily.hashCode() + wordHash) * 31;
        int stable = ColorValue.STABLE;
        int packedHash = Strings.hashLong(this.packedSize, familyHash, 31);
        int weightHash = Strings.hashInt(this.fontWeight, packedHash, 31);
        return Boolean.hashCode(this.italic) + weightHash;
    }
}
