package unnamed;

/** kotlin.jvm.internal.FunctionAdapter: a SAM object that tells the function it adapts. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    ValueBase getFunctionDelegate();
}
