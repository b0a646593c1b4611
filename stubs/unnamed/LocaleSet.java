// Stand-in for androidx.compose.ui.text.intl.LocaleList: the locales' language tags.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LocaleSet {
    public static final LocaleSet DEFAULT = new LocaleSet(Collections.emptyList());
    public final List<String> tags;

    public LocaleSet(List<String> tags) {
        this.tags = tags;
    }
}
