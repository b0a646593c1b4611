package unnamed;

/** Ask AiMi (the routine's request goes to the assistant itself). */
public final class AskAiAction extends Action {
    public static final AskAiAction INSTANCE = new AskAiAction();

    private AskAiAction() {
    }
}
