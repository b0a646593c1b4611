// Stand-in for androidx.compose.ui.text.intl.Locale: its language tag.
package unnamed;

public final class LocaleValue {
    public final String tag;

    public LocaleValue(String tag) {
        this.tag = tag;
    }
}
