/*
 * Two notifications: one when the web view is at its top, one when it is not.
 */
package com.norvevio.governance.interf;

public interface IWebViewScroll {
    void onTop();

    void notOnTop();

}
