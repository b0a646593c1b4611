// Stand-in for androidx.compose.runtime.Composer, the name OverlayUi and ScreenContent use, the root of the
// composer's names (UiComposer <- ComposeContext <- Composer, the one implementation); members are
// implemented by Composer.
package unnamed;

public abstract class UiComposer {
    /** True while the current group is new (composing it for the first time). */
    public boolean inserting;
    /** The compound key hash of the current group. */
    public int compoundKeyHash;

    public abstract UiComposer startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedFloat(float value);

    public abstract boolean shouldExecute(int forceBit, boolean changed);

    public abstract void skipToGroupEnd();

    public abstract boolean getSkipping();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract Object consume(Object local);

    public abstract Object readLocal(Object local);

    public abstract LocalMap currentLocalMap();

    public abstract LocalMap currentCompositionLocalMap();

    public abstract LocalMap currentLocals();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract Object nextSlot();

    public abstract void updateValue(Object value);

    public abstract void startReplaceGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup();

    public abstract void startGroup(int key);

    public abstract void endGroup();

    /** endGroup(isNode) = end(isNode), the form ColorPickerUi, SettingsPanels and ThemeColorPickerContent call. */
    public abstract void endGroup(boolean isNode);

    public abstract boolean shouldCompose(int forceBit, boolean changed);

    public abstract void end(boolean isNode);

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract void apply(Object value, Object block);

    public abstract void skipRemaining();
}
