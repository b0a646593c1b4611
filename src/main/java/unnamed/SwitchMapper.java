/*
 * Converts the holder's value to pixels with the receiver passed to invoke; source.value is read
 * on each call, not at construction.
 */
package unnamed;

public final class SwitchMapper extends FunctionBase implements Consumer {
  public final byte kind;
  public final ValueHolder source;

  public SwitchMapper(ValueHolder source, byte kind) {
    super(1);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Receiver receiver = (Receiver) obj;
        return receiver.toPx(this.source.value);
      default:
        Receiver receiver2 = (Receiver) obj;
        return receiver2.toPx(this.source.value);
    }
  }
}
