package unnamed;

/** Send a message by SMS to a contact or number. */
public final class SmsAction extends Action {
    public final String contact;
    public final String message;

    public SmsAction(String contact, String message) {
        // Used as the smsto address exactly as given, with no lookup.
        this.contact = contact;
        this.message = message;
    }
}
