package unnamed;

/** What a tap on an assistant bubble does. */
public interface BubbleHandler {
    void onBubble(BubbleData bubble);
}
