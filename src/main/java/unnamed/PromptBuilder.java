package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The routine schedule reader of the first commit's PromptBuilder (still in pending/), brought in
 * alone for RoutineStore; the issue that brings the whole PromptBuilder in replaces this file.
 */
public abstract class PromptBuilder {

    public static DeadlineCalculator parseSchedule(JSONObject jSONObject) {
        JSONArray optJSONArray = jSONObject.optJSONArray("days");
        // A missing "days" array behaves like an empty one and so ends up as every day.
        if (optJSONArray == null) optJSONArray = new JSONArray();

        int length = optJSONArray.length();
        IndexProgression indices = RangeUtils.until(0, length);
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOf(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IndexIterator it = (IndexIterator) iterator;
            if (!it.hasNext) {
                break;
            }
            // optInt yields 0 for non-numeric entries, and those are dropped by the 1..7 filter
            // below. Duplicates collapse in the set.
            arrayList.add(Integer.valueOf(optJSONArray.optInt(it.nextInt())));
        }

        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (1 <= ((Number) obj).intValue() && ((Number) obj).intValue() < 8) {
                arrayList2.add(obj);
            }
        }
        Set setSet = CollectionUtils.toSet(arrayList2);
        String strOptString = jSONObject.optString("once");
        LocalDate localDate = null;
        // optString returns "" for a missing key and "null" for a JSON null, so both are treated
        // as no one-off date.
        if (StringUtils.isBlank(strOptString) || strOptString.equals("null")) strOptString = null;

        if (strOptString != null) {
            Object obj2;
            try {
                obj2 = LocalDate.parse(strOptString);
            } catch (Throwable th) {
                obj2 = new FailedResult(th);
            }
            // A date that fails ISO parsing, such as "2024-13-01", is ignored, and the schedule
            // falls back to days only.
            if (!(obj2 instanceof FailedResult)) localDate = (LocalDate) obj2;
        }

        // Missing "h" or "m" default to 0.
        int iOptInt = jSONObject.optInt("h");
        int iOptInt2 = jSONObject.optInt("m");
        Collection days = (Collection) setSet;
        Set set = (Set) (days.isEmpty() ? DeadlineCalculator.everyDay : days);
        return new DeadlineCalculator(iOptInt, iOptInt2, set, localDate);
    }
}
