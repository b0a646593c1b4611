package unnamed;

/** kotlinx.coroutines.flow.SharedFlowSlot (R8 name; final in the library): a collector's slot, only held here. */
public final class ci1 {
}
