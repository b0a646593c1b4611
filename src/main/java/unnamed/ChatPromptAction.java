package unnamed;

/** A chat started with a prompt, shown by its label (the action codec's ChatAction; stored as "chat"). */
public final class ChatPromptAction extends Action {
    /**
     * The label the chat is shown by; set once.
     */
    public final String label;

    public ChatPromptAction(String label) {
        this.label = label;
    }
}
