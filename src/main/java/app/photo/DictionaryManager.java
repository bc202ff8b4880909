/*
 * Holds a data dictionary parsed from JSON and resolves display labels from it. loadDict stores
 * the given JSON through ConfigStore, or falls back to the stored copy when given none, and parses
 * the result into dictMap. The getLabel methods then look up a label by type name and value. The
 * single instance is created eagerly when the class loads.
 */
package app.photo;

import android.text.TextUtils;

import app.storage.ConfigStore;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class DictionaryManager {
    public static DictionaryManager instance = new DictionaryManager();
    public String className = DictionaryManager.class.getSimpleName();
    public String lastData = "";
    public Map<String, List<Map<String, String>>> dictMap;
    public static DictionaryManager getInstance() {
        return instance;
    }

    public void parseDict(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        // Empty input keeps the previous dictMap. The fastjson object is cast unchecked, so its
        // values are treated as lists of string maps.
        dictMap = (Map) JSON.parseObject(jsonString);
    }

    public void loadDict(String dict) {
        String oldDict = lastData;
        String newDict;
        // Example: loadDict(null) or loadDict("") reparses the copy last stored through
        // ConfigStore, leaving that stored copy unchanged.
        if (TextUtils.isEmpty(dict)) {
            newDict = ConfigStore.getCurrentDispatch();
        } else {
            newDict = dict;
            ConfigStore.setCurrentDispatch(dict);
        }
        parseDict(newDict);
    }

    /**
     * Same lookup as getLabel, but a null argument or a missing value shows as "--" instead of an
     * empty string.
     */
    public String getLabel2(String typeName, String key) {
        if (typeName == null || key == null) {
            return "--";
        }
        String label = getLabelOrDefault(typeName, key, "--");
        return label;
    }

    public String getLabel(String typeName, String key) {
        if (typeName == null || key == null) {
            return "";
        }
        String label = getLabelOrDefault(typeName, key, "");
        return label;
    }

    /**
     * dictMap maps a type name to a list of entries, each with "value" and "label". The first
     * entry whose value equals key wins; while dictMap is unset, defaultValue is returned.
     */
    public String getLabelOrDefault(String typeName, String key, String defaultValue) {
        List<Map<String, String>> labels = dictMap == null ? null : dictMap.get(typeName);
        String label;
        int size;
        if (labels != null) {
            size = labels.size();
            for (int i = 0; i < size; i++) {
                Map<String, String> labelMap = labels.get(i);
                if (labelMap.get("value").equals(key)) {
                    label = labelMap.get("label");
                    AppLog.info(className, "typeName:" + typeName + "   key: " + key + "  label:" + label);
                    return label;
                }
            }
        }
        return defaultValue;
    }
}
