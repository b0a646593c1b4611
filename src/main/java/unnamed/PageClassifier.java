/*
 * Sorts the current screen into an AppCategory, first by exact package name and then by keyword
 * evidence in its visible text. The keyword lists and two package maps are built once in static
 * initialization. classify checks the special map before the general one and returns a package hit
 * at once unless it is a browser or search app. Otherwise it runs its text tests in a fixed order,
 * and the first one to pass wins. countKeywordMatches is the counter behind every keyword test.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PageClassifier {
    /**
     * Tested against lowercased text, so an on-screen "Page 3 of 10" still matches; the \b anchors
     * keep it from matching inside longer words.
     */
    public static final RegexMatcher PAGE_NUMBER_PATTERN = new RegexMatcher("\\bpage \\d+ of \\d+\\b");
    public static final List<String> PROPOSAL_KEYWORDS;
    public static final List<String> ERROR_KEYWORDS;
    public static final List<String> SHOPPING_KEYWORDS;
    public static final List<String> INBOX_KEYWORDS;
    public static final List<String> SEARCH_RESULT_KEYWORDS;
    public static final Map<String, AppCategory> PACKAGE_CATEGORIES;
    /**
     * Looked up before PACKAGE_CATEGORIES, so an entry here wins for the same package. Lookups are
     * exact, so a package nested under a listed one needs its own entry.
     */
    public static final Map<String, AppCategory> SPECIAL_PACKAGE_CATEGORIES = MapBuilder.mapOf(new CountryDialCode[]{new CountryDialCode("com.google.android.apps.docs.editors", AppCategory.DOCUMENT), new CountryDialCode("com.samsung.android.app.settings", AppCategory.SETTINGS)});

    /**
     * Counts how many of the keywords StringUtils.contains finds in text; each keyword adds at
     * most one, however often it appears.
     */
    public static int countKeywordMatches(String text, List<String> keywords) {
        // An empty list returns 0 at once; a null list passes this check and fails at
        // keywords.iterator().
        if (keywords != null && keywords.isEmpty()) {
            return 0;
        }
        Iterator iterator = keywords.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            // The overflow check can trip only if the count wraps past Integer.MAX_VALUE.
            if (StringUtils.contains(text, (String) iterator.next(), false) && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    static {
        List proposalList = CandidateUtils.listOf(new String[]{"place bid", "place a bid", "submit a proposal", "proposal", "bids", "budget", "apply now", "easy apply", "job description", "skills required", "fixed price", "hourly rate", "project details", "about the client", "responsibilities"});
        PROPOSAL_KEYWORDS = proposalList;
        List errorList = CandidateUtils.listOf(new String[]{"error", "exception", "failed", "something went wrong", "stack trace", "not responding", "unable to", "try again", "404", "crash"});
        ERROR_KEYWORDS = errorList;
        List shoppingList = CandidateUtils.listOf(new String[]{"add to cart", "buy now", "in stock", "checkout", "free delivery", "add to bag", "out of stock", "customer reviews", "mrp"});
        SHOPPING_KEYWORDS = shoppingList;
        List inboxList = CandidateUtils.listOf(new String[]{"inbox", "compose", "reply all", "forward", "subject", "unsubscribe"});
        INBOX_KEYWORDS = inboxList;
        List searchList = CandidateUtils.listOf(new String[]{"search results", "people also ask", "related searches"});
        SEARCH_RESULT_KEYWORDS = searchList;
        // Package names with their fixed categories; the WEBSITE and SEARCH entries only count
        // after the text tests find nothing.
        Map categoryMap = MapBuilder.mapOf(new CountryDialCode[]{new CountryDialCode("com.whatsapp", AppCategory.CHAT), new CountryDialCode("com.whatsapp.w4b", AppCategory.CHAT), new CountryDialCode("org.telegram.messenger", AppCategory.CHAT), new CountryDialCode("com.google.android.apps.messaging", AppCategory.CHAT), new CountryDialCode("com.samsung.android.messaging", AppCategory.CHAT), new CountryDialCode("com.facebook.orca", AppCategory.CHAT), new CountryDialCode("com.discord", AppCategory.CHAT), new CountryDialCode("com.Slack", AppCategory.CHAT), new CountryDialCode("com.microsoft.teams", AppCategory.CHAT), new CountryDialCode("com.google.android.gm", AppCategory.EMAIL), new CountryDialCode("com.microsoft.office.outlook", AppCategory.EMAIL), new CountryDialCode("com.samsung.android.email.provider", AppCategory.EMAIL), new CountryDialCode("ch.protonmail.android", AppCategory.EMAIL), new CountryDialCode("com.android.chrome", AppCategory.WEBSITE), new CountryDialCode("org.mozilla.firefox", AppCategory.WEBSITE), new CountryDialCode("com.sec.android.app.sbrowser", AppCategory.WEBSITE), new CountryDialCode("com.microsoft.emmx", AppCategory.WEBSITE), new CountryDialCode("com.brave.browser", AppCategory.WEBSITE), new CountryDialCode("com.opera.browser", AppCategory.WEBSITE), new CountryDialCode("com.duckduckgo.mobile.android", AppCategory.WEBSITE), new CountryDialCode("com.google.android.googlequicksearchbox", AppCategory.SEARCH), new CountryDialCode("com.linkedin.android", AppCategory.SOCIAL), new CountryDialCode("com.instagram.android", AppCategory.SOCIAL), new CountryDialCode("com.facebook.katana", AppCategory.SOCIAL), new CountryDialCode("com.twitter.android", AppCategory.SOCIAL), new CountryDialCode("com.reddit.frontpage", AppCategory.SOCIAL), new CountryDialCode("com.google.android.youtube", AppCategory.SOCIAL), new CountryDialCode("com.freelancer.android.messenger", AppCategory.JOB), new CountryDialCode("com.upwork.android.apps.main", AppCategory.JOB), new CountryDialCode("com.fiverr.fiverr", AppCategory.JOB), new CountryDialCode("com.adobe.reader", AppCategory.PDF), new CountryDialCode("com.google.android.apps.docs", AppCategory.DOCUMENT), new CountryDialCode("com.microsoft.office.word", AppCategory.DOCUMENT), new CountryDialCode("com.amazon.mShop.android.shopping", AppCategory.SHOPPING), new CountryDialCode("in.amazon.mShop.android.shopping", AppCategory.SHOPPING), new CountryDialCode("com.flipkart.android", AppCategory.SHOPPING), new CountryDialCode("com.myntra.android", AppCategory.SHOPPING), new CountryDialCode("com.ebay.mobile", AppCategory.SHOPPING), new CountryDialCode("com.android.settings", AppCategory.SETTINGS), new CountryDialCode("com.salesforce.chatter", AppCategory.CRM), new CountryDialCode("com.hubspot.android", AppCategory.CRM), new CountryDialCode("com.zoho.crm", AppCategory.CRM)});
        PACKAGE_CATEGORIES = categoryMap;
    }

    /**
     * The page kind of a screen: its app's category from the package tables; for a browser, a
     * search app or an unknown app, the kind its visible text shows (a job post, a shop, an inbox,
     * search results, an error, a paged document), or a form when it has three or more input fields.
     */
    public static AppCategory classify(String packageName, String visibleText, int inputFields) {
        AppCategory byPackage = SPECIAL_PACKAGE_CATEGORIES.get(packageName);
        if (byPackage == null) {
            byPackage = PACKAGE_CATEGORIES.get(packageName);
        }
        // Any known package other than a browser or search app decides the result without
        // inspecting the text.
        if (byPackage != null && byPackage != AppCategory.WEBSITE && byPackage != AppCategory.SEARCH) {
            return byPackage;
        }
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale.
        String text = visibleText == null ? "" : visibleText.toLowerCase(Locale.ROOT);
        // The first passing test wins: "place a bid now, budget 500" holds "place a bid" and
        // "budget", two proposal keywords, so it returns JOB even if shopping words follow.
        if (countKeywordMatches(text, PROPOSAL_KEYWORDS) >= 2) {
            return AppCategory.JOB;
        }
        if (countKeywordMatches(text, SHOPPING_KEYWORDS) >= 2) {
            return AppCategory.SHOPPING;
        }
        if (countKeywordMatches(text, INBOX_KEYWORDS) >= 2) {
            return AppCategory.EMAIL;
        }
        // One search-result phrase is enough here, where the other lists need two hits.
        if (countKeywordMatches(text, SEARCH_RESULT_KEYWORDS) >= 1) {
            return AppCategory.SEARCH;
        }
        // Tested after search, so a results page containing "error" and "failed" still returns
        // SEARCH.
        if (countKeywordMatches(text, ERROR_KEYWORDS) >= 2) {
            return AppCategory.ERROR;
        }
        if (PAGE_NUMBER_PATTERN.containsMatchIn(text)) {
            return AppCategory.DOCUMENT;
        }
        // Three or more input fields mean FORM only when every text test has failed.
        if (inputFields >= 3) {
            return AppCategory.FORM;
        }
        // A browser or search app with no text match keeps its package category, and an unlisted
        // package gives UNKNOWN.
        return byPackage != null ? byPackage : AppCategory.UNKNOWN;
    }
}
