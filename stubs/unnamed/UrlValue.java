// Stand-in for androidx.compose.ui.text.UrlAnnotation.
package unnamed;

public final class UrlValue {
    public final String url;

    public UrlValue(String url) {
        this.url = url;
    }
}
