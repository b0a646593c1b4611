// Stand-in for androidx.savedstate.SavedStateRegistry (only passed here).
package unnamed;

public class SavedStateRegistry {
}
