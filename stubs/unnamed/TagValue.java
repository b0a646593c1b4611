// Stand-in for androidx.compose.ui.text.StringAnnotation (a tag's value).
package unnamed;

public final class TagValue {
    public final String value;

    public TagValue(String value) {
        this.value = value;
    }
}
