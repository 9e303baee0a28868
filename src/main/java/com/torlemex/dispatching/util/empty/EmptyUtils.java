package com.torlemex.dispatching.util.empty;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for any object: null, empty text (String, Editable, ...) and empty
 * collections or maps count as empty. Anything else that is not null is not empty.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
