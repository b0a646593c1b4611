// Stand-in for androidx.compose.runtime.ComposerImpl, the one implementation of every name the code calls the
// composer by (UiComposer, ComposeContext, Composer). It runs composable functions as compiled: groups
// keep their remembered slots by order and key, `changed*` compares with what the slot held last time,
// nodes are made by the node factory and kept in their group, composition locals are provided per group.
// Nothing is skipped: a state write composes again from the root (slots kept), and RememberObservers stored by
// updateRememberedValue are told when they enter or leave the composition.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer extends ComposeContext {
    /** The slot value of a remembered value not yet set (Composer.Empty). */
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private static final Set<Composer> ACTIVE = Collections.newSetFromMap(new WeakHashMap<>());
    private static int composing;

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        LocalMap locals;
        UiNode node;
        int child;
        int slot;

        Frame(Group group, boolean inserting, int hash, LocalMap locals, UiNode node) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.node = node;
        }
    }

    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recompose;
    /** The node the content is placed in. */
    public final UiNode root;
    private LocalMap rootLocals;
    private Function2<? super Composer, ? super Integer, ?> content;
    private boolean scheduled;
    private boolean disposed;
    private Runnable onComposed;

    public Composer(UiNode root, LocalMap rootLocals) {
        this.root = root;
        this.rootLocals = rootLocals;
    }

    // ---- the composition ----

    /** Composes the content now, and again after each state write, until disposed. */
    public void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        this.content = content;
        Object app = application();
        ArrayList<Composer> stale = new ArrayList<>();
        synchronized (ACTIVE) {
            for (Composer other : ACTIVE) {
                if (other.application() != app) {
                    stale.add(other);
                }
            }
            ACTIVE.add(this);
        }
        // Compositions of another application instance (a finished Robolectric test's) are gone with it.
        for (Composer other : stale) {
            other.dispose();
        }
        recompose();
    }

    private Object application() {
        Object context = rootLocals.get(AndroidCompositionLocals_androidKt.LocalContext);
        return context instanceof android.content.Context ? ((android.content.Context) context).getApplicationContext() : null;
    }

    /** Run after each composition (the host lays out and invalidates its view). */
    public void setOnComposed(Runnable onComposed) {
        this.onComposed = onComposed;
    }

    /** Composes the content from the root, keeping the slots of the groups it meets again. */
    public void recompose() {
        scheduled = false;
        if (disposed || content == null) {
            return;
        }
        composing++;
        try {
            stack.clear();
            root.children.clear();
            stack.add(new Frame(rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty(), 0, rootLocals, root));
            syncInserting();
            startGroup(100, null);
            content.invoke(this, 1);
            endGroup();
            finishFrame(stack.remove(0));
        } finally {
            composing--;
        }
        dispatchObservers();
        if (onComposed != null) {
            onComposed.run();
        }
    }

    /** Forgets every remembered value (effects are cancelled) and stops composing. */
    public void dispose() {
        disposed = true;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        discard(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        dispatchObservers();
        root.children.clear();
    }

    /** Called by every state write: each live composition composes again on the main thread. */
    public static void onStateWritten() {
        ArrayList<Composer> all;
        synchronized (ACTIVE) {
            all = new ArrayList<>(ACTIVE);
        }
        for (Composer composer : all) {
            composer.schedule();
        }
    }

    private void schedule() {
        if (!scheduled && !disposed) {
            scheduled = true;
            // Posted to the next looper turn, not held for the next frame as Compose's Recomposer
            // does.
            handler.post(recompose);
        }
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    // ---- groups ----

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void syncInserting() {
        Frame frame = top();
        inserting = frame.inserting;
        compoundKeyHash = frame.hash;
    }

    /** Starts a group with the key (and data key, for movable content) under the current one. */
    public void startGroup(int key, Object dataKey) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            ArrayList<Group> children = parent.group.children;
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, candidate);
                    }
                    break;
                }
            }
        }
        boolean insert = group == null;
        if (insert) {
            group = new Group(key, dataKey);
            parent.group.children.add(parent.child, group);
        }
        parent.child++;
        int hash = Integer.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        stack.add(new Frame(group, parent.inserting || insert, hash, parent.locals, parent.node));
        syncInserting();
    }

    @Override
    public void startGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void endGroup() {
        finishFrame(stack.remove(stack.size() - 1));
        syncInserting();
    }

    private void finishFrame(Frame frame) {
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            discard(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void discard(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            discard(child);
        }
    }

    private void forget(Object value) {
        if (value instanceof Held) {
            RememberObserver observer = ((Held) value).observer;
            remembered.remove(observer);
            forgotten.add(observer);
        }
    }

    @Override
    public UiComposer startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        endGroup();
        // Always null, so compiled code registers no restart lambda; Compose returns a scope for a
        // group that read state.
        return null;
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void endReplaceableGroup() {
        endGroup();
    }

    /** endReplaceableGroup as PixelOps calls it (with the end(isNode) flag). */
    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    @Override
    public void startDefaults() {
        startGroup(-127, null);
    }

    @Override
    public void endDefaults() {
        endGroup();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    @Override
    public boolean shouldExecute(int forceBit, boolean changed) {
        return true;
    }

    /** Keeps what the rest of the group held last time; its nodes stay in place. */
    @Override
    public void skipToGroupEnd() {
        Frame frame = top();
        for (int i = frame.child; i < frame.group.children.size(); i++) {
            reattach(frame.group.children.get(i), frame.node);
        }
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    private void reattach(Group group, UiNode parent) {
        if (group.node != null) {
            group.node.parent = parent;
            parent.children.add(group.node);
            return;
        }
        for (Group child : group.children) {
            reattach(child, parent);
        }
    }

    @Override
    public void skipRemaining() {
        skipToGroupEnd();
    }

    @Override
    public void end(boolean isNode) {
        endGroup();
    }

    @Override
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public boolean shouldCompose(int forceBit, boolean changed) {
        return shouldExecute(forceBit, changed);
    }

    // ---- slots ----

    /** The next slot's value; a new group has none yet (its slots are written by updateValue, as in Compose). */
    @Override
    public Object nextSlot() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting) {
            return EMPTY;
        }
        if (frame.slot < slots.size()) {
            Object value = slots.get(frame.slot++);
            return value instanceof Held ? ((Held) value).observer : value;
        }
        slots.add(EMPTY);
        frame.slot++;
        return EMPTY;
    }

    /** A RememberObserver stored by updateRememberedValue: the only slot value told when it enters or leaves. */
    private static final class Held {
        final RememberObserver observer;

        Held(RememberObserver observer) {
            this.observer = observer;
        }
    }

    /** Stores a plain key (changed, changedInstance): it is told nothing. */
    @Override
    public void updateValue(Object value) {
        store(value, false);
    }

    private void store(Object value, boolean remember) {
        Frame frame = top();
        if (frame.inserting) {
            frame.group.slots.add(frame.slot++, EMPTY);
        }
        ArrayList<Object> slots = frame.group.slots;
        Object old = slots.get(frame.slot - 1);
        if (remember && old instanceof Held && ((Held) old).observer == value) {
            return;
        }
        forget(old);
        if (remember && value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
            value = new Held((RememberObserver) value);
        }
        slots.set(frame.slot - 1, value);
    }

    @Override
    public Object rememberedValue() {
        return nextSlot();
    }

    @Override
    public void updateRememberedValue(Object value) {
        store(value, true);
    }

    @Override
    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (!Objects.equals(previous, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInt(int value) {
        return changed(value);
    }

    @Override
    public boolean changedLong(long value) {
        return changed(value);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changedFloat(float value) {
        return changed(value);
    }

    /** remember { calculation() } with no keys. */
    public Object remember(Function0<?> calculation) {
        Object value = rememberedValue();
        if (value == EMPTY) {
            value = calculation.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- composition locals ----

    @Override
    public Object consume(Object local) {
        return top().locals.get(local);
    }

    @Override
    public Object readLocal(Object local) {
        return consume(local);
    }

    @Override
    public LocalMap currentLocalMap() {
        return top().locals;
    }

    @Override
    public LocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    @Override
    public LocalMap currentLocals() {
        return currentLocalMap();
    }

    /** CompositionLocalProvider: the values hold for the content composed until endProviders. */
    public void startProviders(ProvidedValue... values) {
        startGroup(201, null);
        Frame frame = top();
        frame.locals = frame.locals.plus(values);
    }

    public void endProviders() {
        endGroup();
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        startGroup(125, null);
    }

    @Override
    public void startReusableNode() {
        startNode();
    }

    @Override
    public void createNode(Object factory) {
        Frame frame = top();
        UiNode node = (UiNode) Lambdas.call0(factory);
        frame.group.node = node;
        place(frame, node);
    }

    @Override
    public void useNode() {
        Frame frame = top();
        place(frame, frame.group.node);
    }

    private void place(Frame frame, UiNode node) {
        node.children.clear();
        node.parent = frame.node;
        frame.node.children.add(node);
        frame.node = node;
    }

    /** The node being composed (the one the last createNode/useNode placed). */
    public UiNode currentNode() {
        return top().node;
    }

    /** Applies a setter to the current node: block(node, value). */
    @Override
    public void apply(Object value, Object block) {
        // Runs the setter at once, during composition; Compose records it and applies it to the
        // node only after composing ends.
        Lambdas.call2(block, currentNode(), value);
    }

    /** Updater.set: applies the setter when the node is new or the value differs from the last one. */
    public void set(Object value, Object setter) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, setter);
        }
    }
}
