package com.torlemex.dispatching.util.empty;

/**
 * Null and emptiness checks for any object: null and empty text (String, Editable, ...) count as
 * empty. Anything else that is not null is not empty.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
