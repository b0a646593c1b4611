// Stand-in for androidx.compose.foundation.text.HandleState (which selection handle shows).
package unnamed;

public enum HandleState {
    /**
     * Only None here; foundation's HandleState also has Selection and Cursor.
     */
    None
}
