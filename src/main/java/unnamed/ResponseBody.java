/*
 * Base for a response body read from a buffered source: subclasses supply the source and length,
 * and readText decodes the whole source into a string and then closes it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import okhttp3.MediaType;
import okio.BufferedSource;

public abstract class ResponseBody implements Closeable {
  public MediaType contentType() {
    return null;
  }

  @Override // java.io.Closeable, java.lang.AutoCloseable
  public final void close() {
    Util.closeQuietly(source());
  }

  public abstract long contentLength();

  public abstract BufferedSource source();

  public final String readText() throws IOException {
    BufferedSource source = source();
    String text;
    try {
      MediaType contentType = contentType();
      Charset defaultCharset;
      // Uses the content type's charset when present, otherwise the default; detectCharset may
      // still pick another one from the source.
      if (contentType == null || (defaultCharset = contentType.charset(Charsets.DEFAULT)) == null) {
        defaultCharset = Charsets.DEFAULT;
      }
      text = source.readString(
          Util.detectCharset(source, defaultCharset));
    } catch (Throwable error) {
      kotlin.io.CloseableKt.closeFinally(source, error);
      throw error;
    }
    source.close();
    return text;
  }
}
