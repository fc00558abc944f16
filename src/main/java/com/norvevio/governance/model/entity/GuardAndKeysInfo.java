/*
 * Describes one community and the access-control entries linked to it. The outer object carries
 * the community key and name plus a list of KeysInfo, and each KeysInfo holds one gate's
 * identifiers, key string, device id and flags. In both classes every getter returns the stored
 * field unchanged and every setter stores what it is given, including null. KeysInfo also carries
 * its own community key and name, kept apart from the outer ones, so nothing makes them match.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 小区大门门禁和门钥匙
 */
public class GuardAndKeysInfo implements Serializable {
    private String communityPkno;
    private String communityName;
    /**
     * Stored by reference, so a list changed after setGuardAndKeys also changes what the getter
     * returns.
     */
    private List<KeysInfo> guardAndKeys;

    public String getCommunityPkno() {
        return communityPkno;
    }

    public void setCommunityPkno(String communityPkno) {
        this.communityPkno = communityPkno;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public List<KeysInfo> getGuardAndKeys() {
        return guardAndKeys;
    }

    public void setGuardAndKeys(List<KeysInfo> guardAndKeys) {
        this.guardAndKeys = guardAndKeys;
    }

    /**
     * Static nested class, so entries can be created without an enclosing GuardAndKeysInfo.
     */
    public static class KeysInfo implements Serializable {

        private String pid;
        private String ksid;
        private String entranceGuardName;
        private String entranceGuardKeyPkno;
        private String keyStr;
        /**
         * Primitive boolean, so it reads false until set; the accessors are named
         * getIsVisitorOpened and setIsVisitorOpened, which JavaBeans tools expose as a property
         * called isVisitorOpened.
         */
        private boolean isVisitorOpened;
        /**
         * This and communityName repeat the outer object's fields but are stored separately, so an
         * entry can disagree with its parent.
         */
        private String communityPkno;
        private String communityName;
        private String departid;
        private String entranceGuardPkno;
        private String deviceId;
        /**
         * A string, not a boolean, so its allowed values are decided by whoever fills it.
         */
        private String isAddWx;

        public String getCommunityName () {
            return communityName;
        }

        public void setCommunityName (String communityName) {
            this.communityName = communityName;
        }

        public String getDeviceId () {
            return deviceId;
        }

        public void setDeviceId (String deviceId) {
            this.deviceId = deviceId;
        }

        public String getIsAddWx () {
            return isAddWx;
        }

        public void setIsAddWx (String isAddWx) {
            this.isAddWx = isAddWx;
        }

        public String getKsid () {
            return ksid;
        }

        public void setKsid (String ksid) {
            this.ksid = ksid;
        }

        public String getPid () {
            return pid;
        }

        public void setPid (String pid) {
            this.pid = pid;
        }

        public String getEntranceGuardName() {
            return entranceGuardName;
        }

        public void setEntranceGuardName(String entranceGuardName) {
            this.entranceGuardName = entranceGuardName;
        }

        public String getEntranceGuardKeyPkno() {
            return entranceGuardKeyPkno;
        }

        public void setEntranceGuardKeyPkno(String entranceGuardKeyPkno) {
            this.entranceGuardKeyPkno = entranceGuardKeyPkno;
        }

        public String getCommunityPkno() {
            return communityPkno;
        }

        public void setCommunityPkno(String communityPkno) {
            this.communityPkno = communityPkno;
        }

        public String getKeyStr() {
            return keyStr;
        }

        public void setKeyStr(String keyStr) {
            this.keyStr = keyStr;
        }

        public String getDepartid() {
            return departid;
        }

        public void setDepartid(String departid) {
            this.departid = departid;
        }

        public String getEntranceGuardPkno() {
            return entranceGuardPkno;
        }

        public void setEntranceGuardPkno(String entranceGuardPkno) {
            this.entranceGuardPkno = entranceGuardPkno;
        }

        public boolean getIsVisitorOpened() {
            return isVisitorOpened;
        }

        /**
         * The parameter name differs from the field, so the assignment reaches the field without
         * this; renaming the parameter to isVisitorOpened would make it assign to itself.
         */
        public void setIsVisitorOpened(boolean visitorOpened) {
            isVisitorOpened = visitorOpened;
        }
    }


}
