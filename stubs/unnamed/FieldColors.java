// Stand-in for androidx.compose.material3.TextFieldColors (only passed here).
package unnamed;

public class FieldColors {
}
