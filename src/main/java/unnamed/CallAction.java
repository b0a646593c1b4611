package unnamed;

/** Call a contact or number. */
public final class CallAction extends Action {
    public final String contact;

    public CallAction(String contact) {
        this.contact = contact;
    }
}
