package unnamed;

/** The value FloatKey pairs with its key (a library class with no members here; only equality and hash are used). */
public class ValueWrapper {
}
