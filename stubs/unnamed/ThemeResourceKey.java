// Stand-in: Compose's ImageVectorCache.Key (a theme and a resource id).
package unnamed;

import android.content.res.Resources;
import java.util.Objects;

public class ThemeResourceKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeResourceKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeResourceKey && ((ThemeResourceKey) other).theme == theme && ((ThemeResourceKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(theme) * 31 + id;
    }
}
