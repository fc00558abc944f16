/*
 * Callback for a dismissal, receiving the dismissed object typed only as Object.
 */
package com.norvevio.commonlib.widget.pickerview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
