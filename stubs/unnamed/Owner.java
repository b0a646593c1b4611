// Stand-in: Compose UI's Owner (AndroidComposeView's interface), ViewOwner under another name.
package unnamed;

public interface Owner extends ViewOwner {
}
