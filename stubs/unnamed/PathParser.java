// Stand-in: Compose's vector PathParser: parsePathData turns SVG path data into path nodes, one command with its
// numbers each ("M19.0,3.0", as IconPathBuilder records them).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PathParser {
    private static final Pattern COMMAND = Pattern.compile("([A-Za-z])([^A-Za-z]*)");
    private static final Pattern NUMBER = Pattern.compile("-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    public static List parsePathData(PathParser parser, String pathData) {
        List<String> nodes = new ArrayList<>();
        Matcher command = COMMAND.matcher(pathData);
        while (command.find()) {
            StringBuilder node = new StringBuilder(command.group(1));
            Matcher number = NUMBER.matcher(command.group(2));
            for (boolean first = true; number.find(); first = false) {
                node.append(first ? "" : ",").append(Float.parseFloat(number.group()));
            }
            // Repeated argument groups stay in one node; Compose splits them.
            nodes.add(node.toString());
        }
        return nodes;
    }
}
