// Stand-in: Compose's ResourceResolutionException.
package unnamed;

public class ResourceLoadException extends RuntimeException {
    public ResourceLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
