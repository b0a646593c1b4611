package unnamed;

/** Send a message by WhatsApp to a contact or number. */
public final class WhatsAppAction extends Action {
    /**
     * This holds either a contact name or a phone number, as given.
     */
    public final String contact;
    public final String message;

    public WhatsAppAction(String contact, String message) {
        this.contact = contact;
        this.message = message;
    }
}
