/*
 * Process-wide holder for a single image-selection observer: getInstance lazily creates the one
 * shared object, registerObserver replaces any earlier observer, and updateSelectedImg forwards
 * the call to whichever observer is registered at that moment.
 */
package com.norvevio.governance.utils;

import com.norvevio.governance.interf.SelectedImgObserver;

public class SelectedImgObservable {
    private static SelectedImgObservable selectedImgObservable;
    private SelectedImgObserver selectedImgObserver;

    private SelectedImgObservable() {
    }

    public static synchronized SelectedImgObservable getInstance() {
        if (selectedImgObservable == null) {
            selectedImgObservable = new SelectedImgObservable();
        }
        return selectedImgObservable;
    }

    public void unregisterObserver() {
        selectedImgObserver = null;
    }

    //注册至观察者队列中
    public void registerObserver(SelectedImgObserver selectedImgObserver) {
        // Registering again overwrites the previous observer, since only one reference is held.
        this.selectedImgObserver = selectedImgObserver;
    }

    //改变状态，使观察者队列里对象收到通知
    public void updateSelectedImg(){
        selectedImgObserver.updateSelectedImg();
    }
}
