package unnamed;

/** An automation's outcome: it could not do it. */
public final class TaskFailed {
    public final String message;

    /**
     * TasksViewModel shows this message after a cross as an ERROR status.
     */
    public TaskFailed(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TaskFailed(" + message + ")";
    }
}
