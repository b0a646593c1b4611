package unnamed;

import android.graphics.Rect;

/** One node of a screen snapshot: its id in the snapshot, what it shows and what can be done with it. */
public final class Candidate {
    public final int id;
    public final String className;
    public final String text;
    public final String description;
    public final Rect bounds;
    public final boolean clickable;
    public final boolean editable;
    public final boolean scrollable;
    public final boolean focused;

    public Candidate(int id, String className, String text, String description, Rect bounds,
                     boolean clickable, boolean editable, boolean scrollable, boolean focused) {
        this.id = id;
        this.className = className;
        this.text = text;
        this.description = description;
        this.bounds = bounds;
        this.clickable = clickable;
        this.editable = editable;
        this.scrollable = scrollable;
        this.focused = focused;
    }

    @Override
    public String toString() {
        // Only id, class, text and description are printed; bounds and the four flags are left
        // out.
        return "Candidate(id=" + id + ", className=" + className + ", text=" + text + ", description=" + description + ")";
    }
}
