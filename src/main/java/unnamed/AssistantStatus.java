package unnamed;

/** What the assistant is doing, as the overlay shows it. */
public enum AssistantStatus {
    IDLE, LISTENING, THINKING, RESPONDING, ACTION_CONFIRMATION, ERROR
}
