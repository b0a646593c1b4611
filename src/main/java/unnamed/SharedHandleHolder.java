/*
 * Builds one SharedHandleSpec from HandleBase.DEFAULT at class load and shares it.
 */
package unnamed;

public abstract class SharedHandleHolder {
    public static final SharedHandleSpec spec;

    static {
        HandleBase handleBase = HandleBase.DEFAULT;
        spec = new SharedHandleSpec(handleBase, (byte) 1);
    }
}
