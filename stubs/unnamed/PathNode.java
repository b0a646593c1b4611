// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one path command, kept as its SVG form
// ("M8.0,6.82"); PathMoveTo, PathLineTo, ... are its kinds under the cards' names.
package unnamed;

public class PathNode {
    private final String command;

    protected PathNode(char command, float... values) {
        StringBuilder node = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            node.append(i > 0 ? "," : "").append(values[i]);
        }
        this.command = node.toString();
    }

    @Override
    public String toString() {
        return command;
    }
}
