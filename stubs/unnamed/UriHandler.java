// Stand-in: Compose UI's UriHandler; no member of it is called.
package unnamed;

public interface UriHandler {
}
