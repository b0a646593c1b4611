package unnamed;

/** An automation's outcome: it got part way; the message says what is left to the user. */
public final class TaskPartial {
    public final String message;

    /**
     * TasksViewModel shows this message after a warning sign as a WARNING status.
     */
    public TaskPartial(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TaskPartial(" + message + ")";
    }
}
