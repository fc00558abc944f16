// Stand-in for the Lope door-lock SDK (not served by any registry): the SDK's callbacks.
package com.lope.smartlife.sdk;

import com.lope.smartlife.frame.model.Access;
import com.lope.smartlife.frame.model.Lock;

import java.util.List;

public interface ILopeStateListener {

    void onInitSuccess();

    void onInitFail();

    void onSetLockSetSuccess();

    void onSetLockSetFail();

    void onScanning();

    void onScanFail(int code);

    void onScanDetectedImmediately(Lock lock);

    void onScanDetectedTogether(List<Lock> list);

    void onConnected();

    void onDisconnected();

    void onTagAccessNotify(List<Access> list);

    void onOpenSuccess();

    void onOpenFailed(int code);
}
