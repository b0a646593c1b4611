package unnamed;

/** Send a message by e-mail to a contact or number. */
public final class EmailAction extends Action {
    public final String contact;
    public final String message;

    public EmailAction(String contact, String message) {
        this.contact = contact;
        this.message = message;
    }
}
