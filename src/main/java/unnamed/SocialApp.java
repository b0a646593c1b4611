package unnamed;

/** The social apps a post can go to. */
public enum SocialApp {
    /**
     * packageName is what gets launched to post. displayName appears in the status messages.
     */
    INSTAGRAM("Instagram", "com.instagram.android"),
    FACEBOOK("Facebook", "com.facebook.katana"),
    LINKEDIN("LinkedIn", "com.linkedin.android"),
    TWITTER("X", "com.twitter.android");

    public final String displayName;
    public final String packageName;

    SocialApp(String displayName, String packageName) {
        this.displayName = displayName;
        this.packageName = packageName;
    }
}
