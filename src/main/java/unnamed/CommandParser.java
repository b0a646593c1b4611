/*
 * Turns a user's words into device actions and search links. parseCommand tries the call, open and
 * search patterns in that order and wraps the first captured group in the matching action, or
 * returns NoAction. extractQuery reduces a possibly multi-line reply to one short query line,
 * which buildGoogleSearchUrl can turn into a search or shopping link. The patterns and the
 * dialCodes table are static state built once in the static initializer.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public abstract class CommandParser {
   public static final RegexMatcher keywordPattern;
   public static final RegexMatcher hinglishKeywordPattern;
   public static final RegexMatcher callPattern;
   public static final RegexMatcher openPattern;
   public static final RegexMatcher searchPattern;
   public static final Map dialCodes;

   static {
      // Each alternative sits between word boundaries, so "call" matches in "call mom" but not
      // inside "recall", and "whats\s?app" accepts both "whatsapp" and "whats app".
      keywordPattern = new RegexMatcher("\\b(call|dial|ring|phone|message|msg|text|sms|whats\\s?app|wa|send|open|launch|start|go to|generate|create|make|draw|design|image|picture|pic|photo|logo|poster|wallpaper|illustration|chat\\s?gpt|gpt|gemini|copilot|claude|perplexity|search|google|look up|compare|price|prices|cheaper|cheapest|deal|note|notes|save|download|downloads|screenshot|screen shot|capture|post|tweet|instagram|insta|facebook|fb|linkedin|twitter|youtube|every|daily|tomorrow|tonight|schedule|remind|routine|weekdays?|weekends?|mondays?|tuesdays?|wednesdays?|thursdays?|fridays?|saturdays?|sundays?)\\b", 0);
      hinglishKeywordPattern = new RegexMatcher("\\b(banao|bana\\s?do|banado|bnao|bhejo|bhej\\s?do|bhejdo|karo|kar\\s?do|kardo|kholo|khol\\s?do|lagao|laga\\s?do|likho|likh\\s?do|dikhao|dhundo|dhoondo|khojo|tasveer|tasvir|chitra|sasta|saste|keemat|kimat|daam|yaad|roz|rozana|har\\s?din|subah|shaam|raat|baje|kal|parso|msg|post\\s?karo|daalo|dalo)\\b", 0);
      // The capture is lazy and the trailing \s*$ takes any end spaces, so "please call Mom "
      // gives group 1 as "Mom".
      callPattern = new RegexMatcher("^\\s*(?:please\\s+)?(?:call|dial|ring|phone)\\s+(.+?)\\s*$", 0);
      // Because the capture is lazy, the optional " app" suffix is left out of it: "open the
      // camera app" captures "camera".
      openPattern = new RegexMatcher("^\\s*(?:please\\s+)?(?:open|launch|start)\\s+(?:the\\s+)?(.+?)(?:\\s+app)?\\s*$", 0);
      // Unlike the call and open patterns, this one accepts no "please" prefix: "search for cheap
      // flights" captures "cheap flights", while "please search x" does not match.
      searchPattern = new RegexMatcher("^\\s*(?:search|google|look up)\\s+(?:for\\s+)?(.+?)\\s*$", 0);
      // country code -> international dialing prefix
      Map codes = MapBuilder.fromArray(new CountryDialCode[]{new CountryDialCode("IN", "91"), new CountryDialCode("US", "1"), new CountryDialCode("CA", "1"), new CountryDialCode("GB", "44"), new CountryDialCode("AE", "971"), new CountryDialCode("SA", "966"), new CountryDialCode("AU", "61"), new CountryDialCode("NZ", "64"), new CountryDialCode("SG", "65"), new CountryDialCode("MY", "60"), new CountryDialCode("PK", "92"), new CountryDialCode("BD", "880"), new CountryDialCode("NP", "977"), new CountryDialCode("LK", "94"), new CountryDialCode("DE", "49"), new CountryDialCode("FR", "33"), new CountryDialCode("IT", "39"), new CountryDialCode("ES", "34"), new CountryDialCode("NL", "31"), new CountryDialCode("BR", "55"), new CountryDialCode("MX", "52"), new CountryDialCode("ID", "62"), new CountryDialCode("PH", "63"), new CountryDialCode("NG", "234"), new CountryDialCode("ZA", "27"), new CountryDialCode("KE", "254"), new CountryDialCode("QA", "974"), new CountryDialCode("KW", "965"), new CountryDialCode("OM", "968"), new CountryDialCode("BH", "973"), new CountryDialCode("IE", "353")});
      dialCodes = codes;
   }

   public static String extractQuery(final String raw) {
      Iterator lines = new LineIterator(raw);
      String first;
      // take the first line that is not blank, trimmed
      do {
         if (!lines.hasNext()) {
            first = null;
            break;
         }
         String line = (String) lines.next();
         first = Strings.trim(line).toString();
      } while (first.length() <= 0);

      // Input with no non-blank line leaves first as null, which becomes "" here, so the steps
      // below always get a string.
      String query = Strings.trimChar(Strings.trim(Strings.remove(Strings.remove(first == null ? "" : first, "Query:"), "query:")).toString(), '.');
      char[] quoteChars = new char[]{'"', '\'', '`', '*'};
      // strip quote characters from both ends
      int end = query.length() - 1;
      int start = 0;
      boolean startFound = false;
      // The loop first moves start past leading quote characters, then moves end back past
      // trailing ones. For "`*x*`" start stops at 2 and end falls from 4 to 2, leaving "x". An
      // empty or all-quote query ends with start past end, giving "".
      while (start <= end) {
         boolean isQuote = CharArrays.contains(quoteChars, query.charAt(!startFound ? start : end));
         if (!startFound) {
            if (!isQuote) {
               startFound = true;
               continue;
            }
            start++;
            continue;
         }
         if (!isQuote) {
            break;
         }
         end--;
      }
      // Dots are trimmed again because stripping quotes can expose them, as in "\"shoes.\"". The
      // result is then capped at 120 characters.
      return Strings.truncate(Strings.trimChar(query.subSequence(start, end + 1).toString(), '.'), 120);
   }

   public static String buildGoogleSearchUrl(String query, boolean shopping) {
      try {
         // URLEncoder.encode with a charset name declares a checked exception, which is rethrown
         // unchecked below.
         String encoded = URLEncoder.encode(Strings.trim(query).toString(), "UTF-8");
         // With shopping set, "&tbm=shop" is appended to request the shopping results view.
         return Concat.of("https://www.google.com/search?q=", encoded, shopping ? "&tbm=shop" : "");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Action parseCommand(String transcript) {
      // The first pattern that matches decides the action. A web search built here never uses the
      // shopping view.
      MatchResult callMatch = callPattern.match(transcript);
      if (callMatch != null) {
         return new CallAction(((MatchGroupValues) callMatch.groupValues()).get(1));
      } else {
         MatchResult openMatch = openPattern.match(transcript);
         if (openMatch != null) {
            return new OpenAppAction(((MatchGroupValues) openMatch.groupValues()).get(1));
         } else {
            MatchResult searchMatch = searchPattern.match(transcript);
            if (searchMatch != null) {
               return new WebSearchAction(((MatchGroupValues) searchMatch.groupValues()).get(1), false);
            } else {
               return NoAction.INSTANCE;
            }
         }
      }
   }

   // trimmed value of the key, or "" when it is missing or the literal "null"
   public static final String optCleanString(JSONObject object, String key) {
      String value = Strings.trim(object.optString(key)).toString();
      if (Checks.areEqual(value, "null")) {
         value = null;
      }
      return value == null ? "" : value;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets callers write "throw sneakyThrow(...)", so the compiler sees the
      // calling method end there without a declared checked exception.
      throw (T) thrown;
   }
}
