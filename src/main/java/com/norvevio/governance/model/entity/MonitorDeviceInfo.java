/*
 * Describes one device as six String fields and a boolean, each with a getter and setter, plus a
 * display accessor that reuses the name. Unlike MonitorApplyInfo, it does not implement
 * Serializable, so Java serialization cannot write it, either alone or nested in a serialized
 * object.
 */
package com.norvevio.governance.model.entity;

public class MonitorDeviceInfo {

    private String devicePkno;
    private String devicename;
    private String devicedesc;
    private String deviceserial;
    private String devicevalidatecode;
    private String devicechannelno;
    /**
     * A primitive boolean, so it reads false until setHasreplayauth(true) is called, and there is
     * no separate unset state.
     */
    private boolean hasreplayauth;

    public void setDevicePkno(String devicePkno) {
        this.devicePkno = devicePkno;
    }

    public String getDevicePkno() {
        return devicePkno;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicedesc(String devicedesc) {
        this.devicedesc = devicedesc;
    }

    public String getDevicedesc() {
        return devicedesc;
    }

    public void setDeviceserial(String deviceserial) {
        this.deviceserial = deviceserial;
    }

    public String getDeviceserial() {
        return deviceserial;
    }

    public void setDevicevalidatecode(String devicevalidatecode) {
        this.devicevalidatecode = devicevalidatecode;
    }

    public String getDevicevalidatecode() {
        return devicevalidatecode;
    }

    public void setDevicechannelno(String devicechannelno) {
        this.devicechannelno = devicechannelno;
    }

    public String getDevicechannelno() {
        return devicechannelno;
    }

    public void setHasreplayauth(boolean hasreplayauth) {
        this.hasreplayauth = hasreplayauth;
    }

    public boolean getHasreplayauth() {
        return hasreplayauth;
    }

    /**
     * Returns the same field as getDevicename, so the display text is null when no name has been
     * set.
     */
    public String getPickerViewText() {
        return devicename;
    }
}
