/*
 * Declares a public class that has no fields or methods.
 */
package com.norvevio.governance.view.imageview;

public class ImageloaderUtil {

}
