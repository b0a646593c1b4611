// Stand-in for androidx.activity.result.ActivityResult (only its type is checked).
package unnamed;

public class ResultParcel {
}
