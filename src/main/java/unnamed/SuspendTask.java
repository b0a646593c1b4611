/*
 * A value provider whose provide method runs one of four actions, chosen by the phase byte. Three
 * generic argument slots plus an output state carry each phase's inputs, and provide casts those
 * slots to the types that phase expects. Phases 0 and the default launch coroutines on the given
 * scope. Phase 1 commits a finished overlay drag into the panel state. Phase 2 rebuilds frame
 * assignments from the frame list held in output.
 */
package unnamed;

import android.graphics.Rect;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendTask implements ValueProvider {
    public final byte phase;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final MutableState output;

    /**
     * This constructor produces phase 0, which launches an AssistantCoroutine from the scroll
     * state and character pack.
     */
    public SuspendTask(CoroutineScope scope, MutableScrollingState scrollState, CharacterPack pack, MutableState output) {
        this.phase = 0;
        this.arg0 = scope;
        this.arg1 = scrollState;
        this.arg2 = pack;
        this.output = output;
    }

    /**
     * This constructor produces phase 1. Here output holds the dragging flag, while the chat state
     * and drag offset go into the generic slots.
     */
    public SuspendTask(ChatViewModel panel, MutableState dragging, MutableState chatState, MutableState dragOffset) {
        this.phase = (byte) 1;
        this.arg0 = panel;
        this.output = dragging;
        this.arg1 = chatState;
        this.arg2 = dragOffset;
    }

    /**
     * This constructor takes an explicit phase and is used for phase 2 and for the default branch.
     */
    public SuspendTask(Object arg0, Object arg1, MutableState output, MutableState arg2, byte phase) {
        this.phase = phase;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.output = output;
        this.arg2 = arg2;
    }

    @Override
    public final Object provide() {
        byte phase = this.phase;
        MutableState output = this.output;
        Unit unit = Unit.INSTANCE;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (phase) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableScrollingState scrollState = (MutableScrollingState) second;
                CharacterPack pack = (CharacterPack) third;
                Alignments.launch(scope, null, new AssistantCoroutine(scrollState, pack, output, null, (byte) 2), 3);
                return unit;
            }
            case 1: {
                ChatViewModel panel = (ChatViewModel) first;
                MutableState chatState = (MutableState) second;
                MutableState dragOffset = (MutableState) third;
                // The dragging flag is cleared before the drop position is computed.
                output.setValue(Boolean.FALSE);
                // The drag offset packs x in the high 32 bits and y in the low 32 bits
                float originX = ((ChatState) chatState.getValue()).position.x;
                float dropX = Float.intBitsToFloat((int) (((PackedOffset) dragOffset.getValue()).packed >> 32)) + originX;
                float originY = ((ChatState) chatState.getValue()).position.y;
                float dropY = Float.intBitsToFloat((int) (((PackedOffset) dragOffset.getValue()).packed & 0xffffffffL)) + originY;
                MutableStateFlow state = panel.state;
                DisplayInfo layout = panel.getService().geometry();
                Rect bounds = layout.usableArea;
                // The side is chosen against half the layout width. For example, on a 1080-wide
                // layout a drop at x 400 docks LEFT.
                EdgeSide side = dropX < layout.width / 2.0f ? EdgeSide.LEFT : EdgeSide.RIGHT;
                float top = dropY - bounds.top;
                int height = bounds.height();
                // The vertical fraction is measured over the usable area's height and clamped to
                // 0..1. A height below 1 is treated as 1 to avoid division by zero. For example,
                // with top 100 and height 2000, a drop at y 1100 gives 0.5.
                float fraction = MathUtils.clamp(top / (height < 1 ? 1 : height), 0.0f, 1.0f);
                DockResult dock = panel.computeDock(side, fraction, layout, ((ChatState) state.getValue()).actions.size());
                float edge = side == EdgeSide.RIGHT ? bounds.right : bounds.left;
                Object value;
                // This compare-and-set loop copies the latest state on each attempt, so a
                // concurrent update between the read and the write causes a retry instead of being
                // overwritten.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, ChatState.copy((ChatState) value, null, false, side, dock.position, edge, 0, dock.anchor, null, false, null, null, false, 523235)));
                // The dock animation is launched only after the new side and anchor are stored.
                Alignments.launch(panel.scope, null, new OverlayAnimationJob(panel, side, fraction, null, (byte) 1), 3);
                // The drag offset is reset to a packed zero so the next drag starts fresh.
                dragOffset.setValue(new PackedOffset(0L));
                return unit;
            }
            case 2: {
                String packId = (String) first;
                Map assignments = (Map) second;
                MutableState status = (MutableState) third;
                Set set = CharacterPack.builtInIds;
                List list = (List) output.getValue();
                int size = list.size();
                Map map;
                // The "mochi" pack, or any list of exactly 10 frames, is mapped by legacy index.
                // Any other list is mapped in pose order.
                if (CandidateUtils.areEqual(packId, "mochi") || size == 10) {
                    map = AiMiHelpers.Companion.framesByLegacyIndex(list);
                } else {
                    map = AiMiHelpers.Companion.framesInPoseOrder(list);
                }
                // The existing assignments are replaced wholesale rather than merged.
                assignments.clear();
                assignments.putAll(map);
                status.setValue("Assigned in sheet order");
                return unit;
            }
            // Any phase other than 0, 1 or 2 saves the profile.
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                AppContainer store = (AppContainer) second;
                MutableState status = (MutableState) third;
                Alignments.launch(scope, null, new ProfileLoader(store, output, status, null), 3);
                return unit;
            }
        }
    }
}
