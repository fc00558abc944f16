/*
 * Declares a single no-argument callback method for implementers to run when notified.
 */
package com.norvevio.governance.view.imageview.album;

public interface OtherCallBack {
     void callBack();
}
