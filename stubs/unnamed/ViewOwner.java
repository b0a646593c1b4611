// Stand-in: the Compose owner view (AndroidComposeView's Owner) that PromptBuilder.getViewOwner finds among a
// view's ancestors; no member of it is called.
package unnamed;

public interface ViewOwner {
}
