/*
 * Carries one sign-in reward: an id, whether today's sign-in is done, and a nested WelfareDetail
 * with its title and description. Both classes are plain beans with no logic.
 */
package com.norvevio.governance.model.entity;

/**
 * 签到福利：isSign 当天是否已签，welfareDetail 福利内容
 */
public class WelfareInfo {
    private String id;
    private boolean isSign;
    /**
     * Null until set, so calling getWelfareDetail().getTitle() without a check throws when the
     * reward has no detail.
     */
    private WelfareDetail welfareDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public WelfareDetail getWelfareDetail() {
        return welfareDetail;
    }

    public void setWelfareDetail(WelfareDetail welfareDetail) {
        this.welfareDetail = welfareDetail;
    }

    /**
     * 福利内容：title 标题，des 描述（如“10积分”）
     */
    public static class WelfareDetail {
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

    }
}
