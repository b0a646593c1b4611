/*
 * Chat content describing a confirmation prompt with a title, message, confirm-button label,
 * optional editable text and a list of items. equals compares all five fields. hashCode folds them
 * together, mapping a null editableText to 0 but calling hashCode directly on title and the list,
 * so those must be non-null. toString prints under the name "Confirm" and labels the item field as
 * "items".
 */
package unnamed;

import java.util.List;

public final class ConfirmRequest implements ChatContent {
    public final String title;
    public final String message;
    public final String confirmLabel;
    /**
     * May be null; hashCode counts a null value as 0.
     */
    public final String editableText;
    public final List item;

    public ConfirmRequest(String title, String message, String confirmLabel, String editableText, List items) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.editableText = editableText;
        this.item = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmRequest)) {
            return false;
        }
        ConfirmRequest confirmRequest = (ConfirmRequest) obj;
        return CandidateUtils.areEqual(this.title, confirmRequest.title) && CandidateUtils.areEqual(this.message, confirmRequest.message) && CandidateUtils.areEqual(this.confirmLabel, confirmRequest.confirmLabel) && CandidateUtils.areEqual(this.editableText, confirmRequest.editableText) && CandidateUtils.areEqual(this.item, confirmRequest.item);
    }

    public final int hashCode() {
        // Title, message and confirmLabel are chained with multiplier 31, after which editableText
        // and the list are folded in the same way.
        int hash = Strings.hashWithString(Strings.hashWithString(this.title.hashCode() * 31, 31, this.message), 31, this.confirmLabel);
        String text = this.editableText;
        return this.item.hashCode() + ((hash + (text == null ? 0 : text.hashCode())) * 31);
    }

    public final String toString() {
        String title = this.title;
        String message = this.message;
        String confirmLabel = this.confirmLabel;
        String editableText = this.editableText;
        List list = this.item;
        StringBuilder builder = Strings.startBuilder("Confirm(title=", title, ", message=", message, ", confirmLabel=");
        builder.append(confirmLabel);
        builder.append(", editableText=");
        builder.append(editableText);
        builder.append(", items=");
        builder.append(list);
        builder.append(')');
        return builder.toString();
    }
}
