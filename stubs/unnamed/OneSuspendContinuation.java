// Stand-in: Compose's findParagraphByLineIndex: the index of the paragraph (LineRun) holding a line.
package unnamed;

import java.util.List;

public final class OneSuspendContinuation {
    private OneSuspendContinuation() {
    }

    public static int indexOfRun(int line, List runs) {
        int index = 0;
        while (index + 1 < runs.size() && ((LineRun) runs.get(index + 1)).startLine <= line) index++;
        return index;
    }
}
