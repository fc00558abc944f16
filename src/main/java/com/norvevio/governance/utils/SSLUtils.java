/*
 * Declares SSLUtils, a public class with no members.
 */
package com.norvevio.governance.utils;

public class SSLUtils {
}
