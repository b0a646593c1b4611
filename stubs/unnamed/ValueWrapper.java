package unnamed;

/** The value FloatKey pairs with its key (library class emptied by R8; only equality and hash are used). */
public class ValueWrapper {
}
