package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name the code uses; DEFAULT is okhttp's default, UTF-8. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
}
