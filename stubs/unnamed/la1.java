package unnamed;

/** A Row measure policy (R8 name); StackPolicy implements it. */
public interface la1 extends MeasurePolicy {
}
