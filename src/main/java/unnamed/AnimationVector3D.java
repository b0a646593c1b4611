/*
 * Three-component animation vector that keeps its components in first, second and third, exposes
 * them by index 0 to 2, and compares and hashes all three.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
  public float first;
  public float second;
  public float third;

  public AnimationVector3D(float v1, float v2, float v3) {
    this.first = v1;
    this.second = v2;
    this.third = v3;
  }

  @Override
  public final float get(int index) {
    // Any index other than 0, 1 or 2 reads as 0 rather than throwing.
    if (index == 0) {
      return this.first;
    }
    if (index == 1) {
      return this.second;
    }
    if (index == 2) {
      return this.third;
    }
    return 0.0f;
  }

  @Override
  public final int getSize() {
    return 3;
  }

  @Override
  public final AnimationVector newVector() {
    // Returns a fresh zeroed instance rather than this one, so callers can fill it without
    // changing the source vector.
    return new AnimationVector3D(0.0f, 0.0f, 0.0f);
  }

  @Override
  public final void reset() {
    this.first = 0.0f;
    this.second = 0.0f;
    this.third = 0.0f;
  }

  @Override
  public final void set(float value, int index) {
    // Indexes outside 0 to 2 are ignored and the vector stays unchanged.
    if (index == 0) {
      this.first = value;
    } else if (index == 1) {
      this.second = value;
    } else if (index == 2) {
      this.third = value;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AnimationVector3D)) {
      return false;
    }
    AnimationVector3D other = (AnimationVector3D) obj;
    if (other.first == this.first && other.second == this.second && other.third == this.third) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.third) + Strings.hashFloat(this.second, Float.hashCode(this.first) * 31, 31);
  }

  @Override
  public final String toString() {
    return "AnimationVector3D: v1 = " + this.first + ", v2 = " + this.second + ", v3 = " + this.third;
  }
}
