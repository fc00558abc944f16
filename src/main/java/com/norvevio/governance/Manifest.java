/*
 * Holds the app's custom permission name as a string constant that code can reference.
 */
package com.norvevio.governance;

public final class Manifest {
    public static final class permission {
        public static final String governance = "getui.permission.GetuiService.com.yudu.governance";
    }
}
