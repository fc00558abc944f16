/*
 * Holds shared constant keys; SP_KEY_TOKEN names the stored token entry.
 */
package com.norvevio.commonlib.utils;

public class AndroidConstants {

    /**
     * sp存储的key tocken
     */
    public static final String SP_KEY_TOKEN = "token";
}
