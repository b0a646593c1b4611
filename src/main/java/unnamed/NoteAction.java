package unnamed;

/** Add a message to a note (a blank note name is the default "Notes"). */
public final class NoteAction extends Action {
    public final String note;
    public final String message;

    /**
     * The values are kept as given; a blank note name is not replaced here.
     */
    public NoteAction(String note, String message) {
        this.note = note;
        this.message = message;
    }
}
