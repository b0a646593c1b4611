package unnamed;

/** Search the web, on the shopping tab when shopping is set. */
public final class WebSearchAction extends Action {
    public final String query;
    /**
     * When false, the search uses the general web results rather than the shopping tab.
     */
    public final boolean shopping;

    public WebSearchAction(String query, boolean shopping) {
        this.query = query;
        this.shopping = shopping;
    }
}
