// Stand-in for the selection's lazy "snap to the word boundary" lambda: the word's far edge on the current line.
package unnamed;

public final class ResolveAnchor implements kotlin.jvm.functions.Function0<Object> {
    private final LineContext line;
    private final int offset;
    private final SelectionInfo selection;

    public ResolveAnchor(LineContext line, int offset, int otherOffset, SelectionInfo selection, LazyRef currentLine) {
        this.line = line;
        this.offset = offset;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        long word = line.layout.getCursorPosition(offset);
        return line.resolve(selection.isRtl() ? TextRange.getMin(word) : TextRange.getMax(word));
    }
}
