// Stand-in for the Lope door-lock SDK (not served by any registry): a lock found by a scan (this stand-in finds none).
package com.lope.smartlife.frame.model;

public class Lock {

    private final String mMac;
    private final String mFwVersion;

    public Lock(String mac, String fwVersion) {
        mMac = mac;
        mFwVersion = fwVersion;
    }

    public String getMac() {
        return mMac;
    }

    public String getFwVersion() {
        return mFwVersion;
    }
}
