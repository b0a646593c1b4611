// Stand-in for kotlinx.coroutines.internal.Symbol (a named marker), merged (kind 3).
package unnamed;

public final class NamedSymbol {
    public final String name;
    public final byte kind;

    public NamedSymbol(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
