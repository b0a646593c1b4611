// Stand-in for androidx.compose.runtime.Composer under its R8 name (ep), the root of the composer's names
// (ep <- UiComposer <- ComposeContext <- Composer, the one implementation). O is `inserting`, P the compound key hash.
package unnamed;

public abstract class ep {
    /** True while the current group is new (composing it for the first time). */
    public boolean O;
    /** The compound key hash of the current group. */
    public int P;

    /** shouldExecute(parametersChanged bit, changed). */
    public abstract boolean L(int forceBit, boolean changed);

    /** skipToGroupEnd. */
    public abstract void O();

    /** changedInstance. */
    public abstract boolean h(Object value);

    /** changed(Int). */
    public abstract boolean d(int value);

    /** rememberedValue. */
    public abstract Object I();

    /** updateRememberedValue. */
    public abstract void b0(Object value);

    /** startReplaceGroup. */
    public abstract void T(int key);

    /** startReusableNode. */
    public abstract void V();

    /** end(isNode): endNode when true, endReplaceGroup when false. */
    public abstract void o(boolean isNode);

    /** currentCompositionLocalMap. */
    public abstract LocalMap l();

    /** createNode(factory). */
    public abstract void k(Object factory);

    /** useNode. */
    public abstract void e0();
}
