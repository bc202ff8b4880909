/*
 * Treats null and empty collections alike, returning true for either.
 */
package app.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
