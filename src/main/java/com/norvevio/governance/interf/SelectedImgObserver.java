/*
 * Single no-argument notification that the selected images have changed.
 */
package com.norvevio.governance.interf;

public interface SelectedImgObserver {
    void updateSelectedImg();
}
