/*
 * Applies 4x4 float matrices, held as plain 16-element arrays, to 2D points and rectangles, and
 * edits such arrays in place. A point (x, y) maps to x' = m0*x + m4*y + m12 and y' = m1*x + m5*y +
 * m13, each divided by w = m3*x + m7*y + m15. So elements 12 and 13 carry translation, and 3, 7
 * and 15 the divisor. Each static helper that takes an array does nothing when it is shorter than
 * 16 elements and ignores entries past index 15. A Matrix4 instance wraps one such array for
 * equality, hashing and printing.
 */
package unnamed;

import java.util.Arrays;

/**
 * 4x4 matrix stored as 16 floats.
 */
public final class Matrix4 {
    /**
     * Allocates a new array on each call, so callers may modify the result freely; setIdentity
     * gives the same values in an existing array.
     */
    public static float[] identity() {
        return new float[] { 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f };
    }

    /**
     * The long packs two floats, x as raw bits in the high 32 bits and y in the low 32, and the
     * result uses the same packing. Example: identity values with point (2, 3) give w = 1, so (2,
     * 3) comes back; after translate(values, 5, 0) m12 is 5 and the result is (7, 3).
     */
    public static final long projectPoint(long point, float[] values) {
        if (values.length < 16) {
            return point;
        }
        float m0 = values[0];
        float m1 = values[1];
        float m3 = values[3];
        float m4 = values[4];
        float m5 = values[5];
        float m7 = values[7];
        float m12 = values[12];
        float m13 = values[13];
        float m15 = values[15];
        float x = Float.intBitsToFloat((int) (point >> 32L));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // Elements 2, 6, 8 to 11 and 14 are never read, which amounts to taking z as 0 and
        // dropping the output z. Example: m3 = m7 = m15 = 0 gives 1/0 = Infinity, so inverseW
        // becomes 0 and the point maps to (0, 0).
        float inverseW = 1.0f / ((m7 * y) + (m3 * x) + m15);
        // a non-finite divisor result collapses the point to 0
        if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW = 0.0f;
        }
        float projectedY = ((m5 * y) + (m1 * x) + m13) * inverseW;
        // The y bits are masked to 32 bits because a negative y would sign-extend and fill the
        // high half with ones, overwriting x.
        return ((long) Float.floatToRawIntBits(((m4 * y) + (m0 * x) + m12) * inverseW) << 32)
                | (Float.floatToRawIntBits(projectedY) & 4294967295L);
    }

    /**
     * Overwrites all 16 entries, so no earlier content survives, and does so without allocating.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Replaces matrix with a product whose entry at index 4r + c is the sum over k of matrix[4r +
     * k] times other[4k + c]. All 32 inputs are read into locals before the first write, so
     * passing the same array as both arguments squares it correctly.
     */
    public static final void multiply(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        float o0 = other[0];
        float o1 = other[1];
        float o2 = other[2];
        float o3 = other[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m6 = matrix[6];
        float m7 = matrix[7];
        float o4 = other[4];
        float o5 = other[5];
        float o6 = other[6];
        float o7 = other[7];
        float m8 = matrix[8];
        float m9 = matrix[9];
        float m10 = matrix[10];
        float m11 = matrix[11];
        float o8 = other[8];
        float o9 = other[9];
        float o10 = other[10];
        float o11 = other[11];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m14 = matrix[14];
        float m15 = matrix[15];
        float o12 = other[12];
        float o13 = other[13];
        float o14 = other[14];
        float o15 = other[15];
        matrix[0] = (m3 * o12) + ((m2 * o8) + ((m1 * o4) + (m0 * o0)));
        matrix[1] = (m3 * o13) + ((m2 * o9) + ((m1 * o5) + (m0 * o1)));
        matrix[2] = (m3 * o14) + ((m2 * o10) + ((m1 * o6) + (m0 * o2)));
        matrix[3] = (m3 * o15) + ((m2 * o11) + ((m1 * o7) + (m0 * o3)));
        matrix[4] = (m7 * o12) + ((m6 * o8) + ((m5 * o4) + (m4 * o0)));
        matrix[5] = (m7 * o13) + ((m6 * o9) + ((m5 * o5) + (m4 * o1)));
        matrix[6] = (m7 * o14) + ((m6 * o10) + ((m5 * o6) + (m4 * o2)));
        matrix[7] = (m7 * o15) + ((m6 * o11) + ((m5 * o7) + (m4 * o3)));
        matrix[8] = (m11 * o12) + ((m10 * o8) + ((m9 * o4) + (m8 * o0)));
        matrix[9] = (m11 * o13) + ((m10 * o9) + ((m9 * o5) + (m8 * o1)));
        matrix[10] = (m11 * o14) + ((m10 * o10) + ((m9 * o6) + (m8 * o2)));
        matrix[11] = (m11 * o15) + ((m10 * o11) + ((m9 * o7) + (m8 * o3)));
        matrix[12] = (m15 * o12) + ((m14 * o8) + ((m13 * o4) + (m12 * o0)));
        matrix[13] = (m15 * o13) + ((m14 * o9) + ((m13 * o5) + (m12 * o1)));
        matrix[14] = (m15 * o14) + ((m14 * o10) + ((m13 * o6) + (m12 * o2)));
        matrix[15] = (m15 * o15) + ((m14 * o11) + ((m13 * o7) + (m12 * o3)));
    }

    /**
     * Gives the same values as multiply(t, matrix), with t the identity plus xAmount and yAmount
     * in entries 12 and 13; only entries 12 to 15 change. Example: on the identity, translate(3,
     * 4) sets m12 = 3 and m13 = 4 and keeps m15 = 1. The m8 to m11 terms add nothing unless one is
     * infinite or NaN, which makes the sum NaN.
     */
    public static final void translate(float[] matrix, float xAmount, float yAmount) {
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m6 = matrix[6];
        float m7 = matrix[7];
        float m8 = matrix[8];
        float m9 = matrix[9];
        float m10 = matrix[10];
        float m11 = matrix[11];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m14 = matrix[14];
        float m15 = matrix[15];
        matrix[12] = (m8 * 0.0f) + ((m4 * yAmount) + (m0 * xAmount)) + m12;
        matrix[13] = (m9 * 0.0f) + ((m5 * yAmount) + (m1 * xAmount)) + m13;
        matrix[14] = (m10 * 0.0f) + ((m6 * yAmount) + (m2 * xAmount)) + m14;
        matrix[15] = (m11 * 0.0f) + ((m7 * yAmount) + (m3 * xAmount)) + m15;
    }

    /**
     * Output is both the source rectangle and the result, so the caller's rectangle is replaced.
     * Example: after translate(3, 4) on the identity, (0, 0, 10, 5) becomes (3, 4, 13, 9).
     */
    public static final void transformBounds(float[] matrix, MutableRect output) {
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m7 = matrix[7];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];
        float left = output.left;
        float top = output.top;
        float right = output.right;
        float bottom = output.bottom;
        // each corner is projected; a non-finite divisor result collapses it to 0
        float m3Left = m3 * left;
        float m7Top = m7 * top;
        // Corner 1 is (left,top), 2 is (left,bottom), 3 is (right,top) and 4 is (right,bottom).
        // The products shared between corners are computed once and reused.
        float inverseW1 = 1.0f / (m3Left + m7Top + m15);
        if ((Float.floatToRawIntBits(inverseW1) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float m0Left = m0 * left;
        float m4Top = m4 * top;
        float x1 = (m0Left + m4Top + m12) * inverseW1;
        float m1Left = left * m1;
        float m5Top = top * m5;
        float y1 = (m1Left + m5Top + m13) * inverseW1;
        float m7Bottom = m7 * bottom;
        float inverseW2 = 1.0f / (m3Left + m7Bottom + m15);
        if ((Float.floatToRawIntBits(inverseW2) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float m4Bottom = m4 * bottom;
        float x2 = (m0Left + m4Bottom + m12) * inverseW2;
        float m5Bottom = m5 * bottom;
        float y2 = (m1Left + m5Bottom + m13) * inverseW2;
        float m3Right = m3 * right;
        float inverseW3 = 1.0f / (m7Top + m3Right + m15);
        if ((Float.floatToRawIntBits(inverseW3) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW3 = 0.0f;
        }
        float m0Right = m0 * right;
        float x3 = (m0Right + m4Top + m12) * inverseW3;
        float m1Right = right * m1;
        float y3 = (m5Top + m1Right + m13) * inverseW3;
        float inverseW4 = 1.0f / (m3Right + m7Bottom + m15);
        if ((Float.floatToRawIntBits(inverseW4) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW4 = 0.0f;
        }
        float x4 = (m0Right + m4Bottom + m12) * inverseW4;
        float y4 = (m1Right + m5Bottom + m13) * inverseW4;
        // Output becomes the axis-aligned box of the four projected corners: left and top take
        // the minimum x and y, right and bottom the maximum. A rotation therefore grows the box,
        // and a corner collapsed to (0,0) pulls the box to the origin. A NaN corner makes the
        // matching fields NaN.
        output.left = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        output.top = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        output.right = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        output.bottom = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
    }

    /**
     * Keeps the caller's array itself, with no copy and no length check. Later in-place edits
     * through the static helpers show up in this instance, and an array shorter than 16 makes
     * toString throw ArrayIndexOutOfBoundsException.
     */
    public Matrix4(float[] values) {
        this.values = values;
    }

    public final float[] values;

    @Override
    public boolean equals(Object other) {
        // Equality goes through CandidateUtils.areEqual, while hashCode uses Arrays.hashCode. Both must
        // treat the same arrays as equal.
        return other instanceof Matrix4 mat && CandidateUtils.areEqual(values, mat.values);
    }

    @Override
    public int hashCode() {
        // Computed from the current contents each time, so changing the array after the instance
        // is used as a HashMap key or HashSet entry leaves it under the old hash.
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        // trimMargin strips the leading spaces and the first | of each line and drops the blank
        // first and last lines. That leaves four lines of four numbers, each still ending in |.
        return kotlin.text.StringsKt.trimMargin("\n            |" + values[0] + " " + values[1] + " " + values[2] + " " + values[3]
                + "|\n            |" + values[4] + " " + values[5] + " " + values[6] + " " + values[7]
                + "|\n            |" + values[8] + " " + values[9] + " " + values[10] + " " + values[11]
                + "|\n            |" + values[12] + " " + values[13] + " " + values[14] + " " + values[15]
                + "|\n        ", "|");
    }
}
