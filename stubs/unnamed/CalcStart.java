// Stand-in for the selection's lazy "line of the offset" lambda.
package unnamed;

public final class CalcStart implements kotlin.jvm.functions.Function0<Object> {
    private final LineContext line;
    private final int offset;

    public CalcStart(LineContext line, int offset) {
        this.line = line;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return line.layout.paragraphs.getLineForOffset(offset);
    }
}
