package unnamed;

/** kotlinx.coroutines' RECOVER_STACK_TRACES setting, as 1 (on) or 0. */
public final class StackRecovery {
    public static final int mode = kotlinx.coroutines.DebugKt.getRECOVER_STACK_TRACES() ? 1 : 0;
}
