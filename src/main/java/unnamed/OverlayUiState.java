package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The overlay's state as OverlayUi reads it (ChatState extends it and sets these fields from its own): drag,
 * expansion, full screen, network, the answer, status and toast, the quick actions around the character, and
 * where they are on the screen.
 */
public class OverlayUiState {
    public boolean dragging;
    public boolean expanded;
    public boolean fullScreen;
    public boolean offline;
    public boolean degraded;
    public ToastMessage toast;
    public AssistantStatus status;
    public ResponseContent response;
    public Pose speakingPose = Pose.HELLO;
    public OrbitLayout orbitLayout = OrbitLayout.RING;
    public ScreenSide side = ScreenSide.RIGHT;
    /**
     * Starts as an empty list, not null, so readers can iterate actions before any are set.
     */
    public List<QuickAction> actions = Collections.emptyList();
    /**
     * Position and safe area start at zero rather than null, so they can be read before the first
     * layout.
     */
    public Vec2 position = new Vec2(0.0F, 0.0F);
    public ScreenRect safeArea = new ScreenRect(0, 0, 0, 0);
    public int screenHeight;
    public int keyboardHeight;
    public float anchorX;
    public List<String> statusDetails = Collections.emptyList();

    /** ChatState's compiled copy, as the Java callers reach it under this name. */
    public static ChatState copy(OverlayUiState s, ChatStatus status, boolean dragging, EdgeSide side, android.graphics.PointF position, float anchorX,
                                 int keyboardHeight, Float anchor, Object a7, boolean a8, Object a9, Object a10, boolean a11, int mask) {
        // The cast throws ClassCastException unless s is a ChatState, so only ChatState instances
        // can be copied this way.
        return ChatState.copy((ChatState) s, status, dragging, side, position, anchorX, keyboardHeight, anchor, a7, a8, a9, a10, a11, mask);
    }
}
