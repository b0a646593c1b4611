/*
 * Holds one mutable float that prints as its bare value.
 */
package unnamed;

import java.io.Serializable;

public final class AnimationSpec implements Serializable {
  public float value;

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }
}
