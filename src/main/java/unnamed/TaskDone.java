package unnamed;

/** An automation's outcome: it did what was asked. */
public final class TaskDone {
    public final String message;

    /**
     * TasksViewModel shows this message after a check mark as a SUCCESS status.
     */
    public TaskDone(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TaskDone(" + message + ")";
    }
}
