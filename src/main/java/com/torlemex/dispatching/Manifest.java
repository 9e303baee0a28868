/*
 * Holds the app's custom permission names as string constants. Each value is the app package, then
 * ".permission.", then the constant's own name, so other code can refer to them without retyping
 * the strings.
 */
package com.torlemex.dispatching;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.torlemex.dispatching.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.torlemex.dispatching.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.torlemex.dispatching.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.torlemex.dispatching.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.torlemex.dispatching.permission.PUSH_WRITE_PROVIDER";
    }
}
