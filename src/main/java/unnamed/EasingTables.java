/*
 * Precomputes a 101-entry table of a cubic curve's output at inputs 0, 0.01 up to 1, then reads it
 * back by linear interpolation, returning both value and slope.
 */
package unnamed;

public abstract class EasingTables {
  public static final float[] lookupTable = new float[101];

  static {
    // Bisection over two cubic curves to sample them at evenly spaced inputs.
    float[] inverseTable = new float[101];
    float low = 0.0f;
    float low2 = 0.0f;
    // low and low2 are not reset between samples, so each search starts from the parameter found
    // for the previous, smaller target.
    for (int i = 0; i < 100; i++) {
      float target = i / 100.0f;
      float high = 1.0f;
      float t;
      float rest;
      float weight;
      float cube;
      while (true) {
        t = (high - low) / 2.0f + low;
        rest = 1.0f - t;
        weight = t * 3.0f * rest;
        cube = t * t * t;
        float x = (t * 0.35000002f + rest * 0.175f) * weight + cube;
        if (Math.abs(x - target) < 1e-05) {
          break;
        }
        if (x > target) {
          high = t;
          continue;
        }
        low = t;
      }
      // The second cubic is evaluated at the parameter where the first equals target, so entry i
      // maps input i/100 to an output.
      lookupTable[i] = (rest * 0.5f + t) * weight + cube;
      float high2 = 1.0f;
      float t2;
      float rest2;
      float weight2;
      float cube2;
      while (true) {
        t2 = (high2 - low2) / 2.0f + low2;
        rest2 = 1.0f - t2;
        weight2 = t2 * 3.0f * rest2;
        cube2 = t2 * t2 * t2;
        float y = (rest2 * 0.5f + t2) * weight2 + cube2;
        if (Math.abs(y - target) < 1e-05) {
          break;
        }
        if (y > target) {
          high2 = t2;
          continue;
        }
        low2 = t2;
      }
      inverseTable[i] = (t2 * 0.35000002f + rest2 * 0.175f) * weight2 + cube2;
    }
    inverseTable[100] = 1.0f;
    lookupTable[100] = 1.0f;
  }

  public static CurveSample lookupProgress(float f) {
    float slope = 0.0f;
    float value = 1.0f;
    // Input is clamped to 0..1; at 1 the index is 100 and the result is value 1 with slope 0.
    float coerceInFloat = AnimationUtils.coerceIn(f, 0.0f, 1.0f);
    int i = (int) (100.0f * coerceInFloat);
    if (i < 100) {
      float start = ((float) i) / 100.0f;
      int next = i + 1;
      float[] table = lookupTable;
      float startValue = table[i];
      // For 0.255, i is 25, the slope is the step from entry 25 to 26 divided by 0.01, and value
      // is entry 25 plus 0.005 times that slope.
      slope = (table[next] - startValue) / ((((float) next) / 100.0f) - start);
      value = (coerceInFloat - start) * slope + startValue;
    }
    return new CurveSample(value, slope);
  }
}
