// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the name the code uses; EmptyMarker implements it.
package unnamed;

public interface SentinelKey {
    /** androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY. */
    TaggedValue VIEW_MODEL_KEY = new TaggedValue((byte) 30);
}
