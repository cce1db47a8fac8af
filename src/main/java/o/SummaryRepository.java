/*
 * Serves parts of the bundled Summary.json asset as a process-wide singleton and turns its entry
 * lists into ordered title-to-value string maps for display. getInstance(Context) must create the
 * instance so that getSummaryJson can lazily read and parse the asset. The getters then walk
 * nested objects by key and convert them with the Gson held by MenuManager. The fill methods take
 * such lists, skip entries whose Conditions fail against one model, and resolve titles and values
 * through TitleResolver and another model before writing into the caller's map.
 */
package o;

import android.content.Context;

import app.memory.ActivityType;
import app.memory.DebugLog;
import app.memory.MenuManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.Object;
import java.lang.String;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SummaryRepository {
    /**
     * Shared singleton; the methods read the JSON through it rather than through this, so every
     * caller sees the same parsed tree.
     */
    static SummaryRepository instance;
    /**
     * Null until the first successful load; a failed read leaves it null, so the next
     * getSummaryJson call tries again.
     */
    private JsonObject summaryJson;
    /**
     * Set only when getInstance(Context) creates the instance; if the no-argument overload created
     * it first, this stays null and lazy loading never happens.
     */
    private Context context;

    public SummaryRepository() {

    }

    public static SummaryRepository getInstance() {
        if (instance == null)
            instance = new SummaryRepository();
        return instance;
    }

    public static SummaryRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SummaryRepository();
            instance.context = context;
        }
        return instance;
    }

    public void loadSummary(Context context) {
        // readAsset returns null on an I/O failure and Gson maps a null string to null, so the
        // field then stays unset.
        this.instance.summaryJson = MenuManager.getInstance().Gson.fromJson(readAsset(context), JsonObject.class);
    }

    /**
     * Resolves key to an object and key2 to an array inside it; getAsJsonObject yields null for an
     * absent member, so a missing key fails with NullPointerException. Nested objects inside
     * entries come back as LinkedTreeMap, which the fill methods rely on when casting Conditions.
     */
    public ArrayList<LinkedHashMap<String, Object>> getArray(String key, String key2) {
        Type type = new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
        }.getType();

        return MenuManager.getInstance().Gson.fromJson(this.instance.getSummaryJson().getAsJsonObject(key).getAsJsonArray(key2), type);
    }

    public ArrayList<LinkedHashMap<String, Object>> getNestedArray(String key, String key2, String key3) {
        Type type = new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
        }.getType();

        return MenuManager.getInstance().Gson.fromJson(this.instance.getSummaryJson().getAsJsonObject(key).getAsJsonObject(key2).getAsJsonArray(key3), type);
    }

    /**
     * Keys come out in the JSON object's member order, since JsonObject keeps insertion order.
     */
    public ArrayList<String> getKeys(String key, String key2) {
        ArrayList<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonElement> set : this.instance.getSummaryJson().getAsJsonObject(key).getAsJsonObject(key2).entrySet())
            keys.add(set.getKey());

        return keys;
    }

    /**
     * Array elements are typed as Object, so JSON objects among them arrive as LinkedTreeMap, the
     * element type fillKeyed iterates.
     */
    public LinkedHashMap<String, ArrayList<LinkedTreeMap<String, Object>>> getMap(String key, String key2) {
        Type type = new TypeToken<LinkedHashMap<String, ArrayList<Object>>>() {
        }.getType();

        return MenuManager.getInstance().Gson.fromJson(this.instance.getSummaryJson().getAsJsonObject(key).getAsJsonObject(key2), type);

    }

    /**
     * Parses the same path as getArray; each call builds new maps from the tree, so callers can
     * change the result without affecting later reads.
     */
    public ArrayList<LinkedHashMap<String, Object>> getArrayCopy(String key, String key2) {
        Type type = new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
        }.getType();

        return MenuManager.getInstance().Gson.fromJson(this.instance.getSummaryJson().getAsJsonObject(key).getAsJsonArray(key2), type);
    }

    public JsonObject getSummaryJson() {
        // Reloads only when a context was stored; otherwise this returns null until loadSummary is
        // called explicitly.
        if (this.summaryJson == null && this.context != null) {
            loadSummary(this.context);
        }
        return this.summaryJson;
    }

    /**
     * model supplies titles and values, while model2 is only checked against each entry's
     * Conditions; entries without Conditions are always added. A duplicate resolved title
     * overwrites the earlier value but keeps its position.
     */
    public void fillSummary(LinkedHashMap<String, String> hmTemp, Context context, ArrayList<LinkedHashMap<String, Object>> array, ActivityType model, ActivityType model2) {
        DebugLog.log("ModelClass", model.getClass().getName());
        for (LinkedHashMap<String, Object> map : array) {
            if (map.containsKey("Conditions")) {
                if (matchesConditions((LinkedTreeMap) map.get("Conditions"), model2)) {
                    putTitled(context, hmTemp, map, model);
                }
            } else {
                putTitled(context, hmTemp, map, model);
            }
        }
        // blank separator entry
        hmTemp.put(" ", " ");
    }

    /**
     * Same filtering as the overload above, but titles are resolved with
     * TitleResolver.resolveForClass against cls.
     */
    public void fillSummary(Class<?> cls, LinkedHashMap<String, String> hmTemp, Context context, ArrayList<LinkedHashMap<String, Object>> array, ActivityType model, ActivityType model2) {
        DebugLog.log("ModelClass", model.getClass().getName());
        for (LinkedHashMap<String, Object> map : array) {
            if (map.containsKey("Conditions")) {
                if (matchesConditions((LinkedTreeMap) map.get("Conditions"), model2)) {
                    putTitledWithClass(cls, context, hmTemp, map, model);
                }
            } else {
                putTitledWithClass(cls, context, hmTemp, map, model);
            }
        }
        // The separator key is always a single space, so after several fill calls the map holds
        // one separator, left where it was first inserted because re-putting a LinkedHashMap key
        // keeps its order.
        hmTemp.put(" ", " ");
    }

    /**
     * No Conditions filter and no separator here; each entry's Key, not its Title, becomes the
     * label.
     */
    public void fillKeyed(LinkedHashMap<String, String> hmTemp, Context context, ArrayList<LinkedTreeMap<String, Object>> array, ActivityType model) {
        for (LinkedTreeMap<String, Object> map : array) {
            putKeyed(context, hmTemp, map, model);
        }
    }

    /**
     * Reads Title rather than Key and resolves it against cls; again there is no filtering or
     * separator.
     */
    public void fillKeyed(Class<?> cls, LinkedHashMap<String, String> hmTemp, Context context, ArrayList<LinkedTreeMap<String, Object>> array, ActivityType model) {
        for (LinkedTreeMap<String, Object> map : array) {
            putTitledTree(cls, context, hmTemp, map, model);
        }
    }

    /**
     * Filters like fillSummary but writes each raw Key with model.getStringValue of the Value
     * text, and adds no separator.
     */
    public void fillEntries(LinkedHashMap<String, String> hmTemp, Context context, ArrayList<LinkedHashMap<String, Object>> array, ActivityType model, ActivityType model2) {
        DebugLog.log("ModelClass", model.getClass().getName());
        Iterator it = array.iterator();
        while (it.hasNext()) {
            LinkedHashMap<String, Object> map = (LinkedHashMap) it.next();
            if (map.containsKey("Conditions")) {
                if (matchesConditions((LinkedTreeMap) map.get("Conditions"), model2)) {
                    putKeyValue(context, hmTemp, map, model);
                }
            } else {
                putKeyValue(context, hmTemp, map, model);
            }
        }
    }

    private void putKeyValue(Context context, LinkedHashMap<String, String> hmTemp, LinkedHashMap<String, Object> map, ActivityType model) {
        // Value and Key must both be present: a missing one throws NullPointerException here
        // before anything is put.
        DebugLog.log("sammaryValue", map.get("Value").toString());
        DebugLog.log("sammaryTitle", map.get("Key").toString());
        hmTemp.put(map.get("Key").toString(), model.getStringValue(map.get("Value").toString()));
    }

    private void putTitled(Context context, LinkedHashMap<String, String> hmTemp, LinkedHashMap<String, Object> map, ActivityType model) {
        String str;
        DebugLog.log("sammaryValue", map.get("Value").toString());
        DebugLog.log("sammaryTitle", map.get("Title").toString());
        // a title ending in "()" is resolved through the model
        if (map.get("Title").toString().contains("()")) {
            // The check uses contains, and replace strips every "()", so a title such as
            // "getHeader()" invokes the model method getHeader with the context and casts its
            // result to String.
            str = (String) model.invokeMethod(map.get("Title").toString().replace("()", ""), context);
        } else {
            // Only the presence of isDynamicTitle counts, whatever its value; such titles are used
            // verbatim instead of being resolved.
            str = map.containsKey("isDynamicTitle") ? map.get("Title").toString() : TitleResolver.resolve(context, map.get("Title").toString());
        }
        // Likewise, the presence of isDynamicValue keeps the raw Value text; otherwise the Value
        // text is handed to the model for rendering with the context.
        hmTemp.put(str, map.containsKey("isDynamicValue") ? map.get("Value").toString() : model.getDisplayValue(map.get("Value").toString(), context));
    }

    private void putTitledWithClass(Class cls, Context context, LinkedHashMap<String, String> hmTemp, LinkedHashMap<String, Object> map, ActivityType model) {
        DebugLog.log("sammaryValue", map.get("Value").toString());
        DebugLog.log("sammaryTitle", map.get("Title").toString());
        hmTemp.put(map.get("Title").toString().contains("()") ? (String) model.invokeMethod(map.get("Title").toString().replace("()", ""), context) : map.containsKey("isDynamicTitle") ? map.get("Title").toString() : TitleResolver.resolveForClass(cls, context, map.get("Title").toString()), map.containsKey("isDynamicValue") ? map.get("Value").toString() : model.getDisplayValue(map.get("Value").toString(), context));
    }

    private void putKeyed(Context context, LinkedHashMap<String, String> hmTemp, LinkedTreeMap<String, Object> map, ActivityType model) {
        DebugLog.log("sammaryValue", map.get("Value").toString());
        DebugLog.log("sammaryTitle", map.get("Key").toString());
        // Same "()" rule applied to Key, but with no isDynamic flags: keys that are not method
        // calls always go through TitleResolver.resolve.
        hmTemp.put(map.get("Key").toString().contains("()") ? (String) model.invokeMethod(map.get("Key").toString().replace("()", ""), context) : TitleResolver.resolve(context, map.get("Key").toString()), model.getDisplayValue(map.get("Value").toString(), context));
    }

    private void putTitledTree(Class cls, Context context, LinkedHashMap<String, String> hmTemp, LinkedTreeMap<String, Object> map, ActivityType model) {
        DebugLog.log("sammaryValue", map.get("Value").toString());
        DebugLog.log("sammaryTitle", map.get("Title").toString());
        hmTemp.put(map.get("Title").toString().contains("()") ? (String) model.invokeMethod(map.get("Title").toString().replace("()", ""), context) : TitleResolver.resolveForClass(cls, context, map.get("Title").toString()), model.getDisplayValue(map.get("Value").toString(), context));
    }

    private void putKeyedWithClass(Class cls, Context context, LinkedHashMap<String, String> hmTemp, LinkedTreeMap<String, Object> map, ActivityType model) {
        DebugLog.log("sammaryValue", map.get("Value").toString());
        DebugLog.log("sammaryTitle", map.get("Key").toString());
        hmTemp.put(map.get("Key").toString().contains("()") ? (String) model.invokeMethod(map.get("Key").toString().replace("()", ""), context) : TitleResolver.resolveForClass(cls, context, map.get("Key").toString()), model.getDisplayValue(map.get("Value").toString(), context));
    }

    // false as soon as a model flag equals the value listed for it
    private boolean matchesConditions(LinkedTreeMap<String, Object> map, ActivityType model) {
        // An empty Conditions map passes. Example: Conditions {"isPremium": true} excludes the
        // entry when model2's isPremium is true and keeps it when it is false.
        for (String key : map.keySet()) {
            DebugLog.log("checkName", key);
            // Both sides are cast to Boolean, so a field or condition value of another type throws
            // ClassCastException.
            if (((Boolean) model.getFieldValue(key)).equals(((Boolean) map.get(key)).booleanValue())) {
                return false;
            }
        }
        return true;
    }

    private String readAsset(Context context) {
        // Line breaks are dropped when joining, which JSON tolerates because they can only occur
        // as whitespace; try-with-resources closes both streams, and an I/O failure is printed and
        // returns null.
        try (InputStream is = context.getAssets().open("Summary.json");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return stringBuilder.toString();
                }
                stringBuilder.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
