// Stand-in for androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY.
package unnamed;

public final class FactoryKeys {
    public static final TaggedValue APPLICATION_KEY = new TaggedValue((byte) 31);

    private FactoryKeys() {
    }
}
