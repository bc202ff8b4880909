/*
 * Pulls the query part out of a URL and splits it into a map from parameter names to values,
 * returning an empty map when there is no query.
 */
package app.photo;

import java.util.HashMap;
import java.util.Map;

/**
 * URL解析\获取请求参数.
 */
public class UrlParser {

    /**
     * 获取URL query参数。
     *
     * @param url 请求url
     * @return query参数
     */
    public static String extractQuery(String url) {
        // Lower-casing the whole URL makes names and values lower-case. With several "?" only the
        // text after the last one is kept, so "a?b?c=1" gives "c=1"; a URL with no "?" gives null.
        url = url.trim().toLowerCase();
        String string = null;
        String[] arr = url.split("[?]");

        if (url.length() > 1) {
            if (arr.length > 1) {
                for (int i = 1; i < arr.length; i++) {
                    string = arr[i];
                }
            }
        }

        return string;
    }

    /**
     * 解析获取URL参数。
     *
     * @param url 请求url
     * @return Map类型的参数
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> mapRequest = new HashMap<>();
        String queryString = extractQuery(url);

        if (queryString == null) {
            return mapRequest;
        }

        String[] arrSplit = queryString.split("[&]");

        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");

            // Only the text between the first and second "=" is kept, so "a=b=c" maps a to b. A
            // repeated name keeps its last value, and empty segments are skipped.
            if (arrSplitEqual.length > 1) {
                // 正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    // 只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }

        return mapRequest;
    }

}
