/*
 * A chat item asking the user to pick from options, with a title and message. Equality is
 * value-based over all three fields, so none of them may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class PickPrompt implements ChatContent {
    public final String title;
    public final String message;
    public final ArrayList options;

    public PickPrompt(String title, String message, ArrayList options) {
        this.title = title;
        this.message = message;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PickPrompt) && this.title.equals(((PickPrompt) obj).title) && this.message.equals(((PickPrompt) obj).message) && this.options.equals(((PickPrompt) obj).options));
    }

    @Override
    public final int hashCode() {
        // The hash mixes the title hash, multiplied by 31, with the message through
        // Strings.mixHash, then adds the options hash.
        return this.options.hashCode() + Strings.mixHash(this.title.hashCode() * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        // toString labels the output "Pick(" rather than the class name.
        StringBuilder builder = Strings.builderOf("Pick(title=", this.title, ", message=", this.message, ", options=");
        builder.append(this.options);
        builder.append(")");
        return builder.toString();
    }
}
