/*
 * Describes one home-page function card: a dictionary entry for the card type and the list of
 * items shown in it. Each CardList item carries display data (name, icon and icon URL) and routing
 * data (jumpUrl, jumpType, oauth, param). The code inside jumpType decides how jumpUrl is
 * interpreted.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

/**
 * 首页功能卡片配置：cardType 卡片类型字典，cardList 卡片里的功能项
 */
public class FunctionCardInfo {
    private DictionaryEntity cardType;
    /**
     * Null until set, so code that walks the items must check it before iterating.
     */
    private List<CardList> cardList;

    public DictionaryEntity getCardType() {
        return cardType;
    }

    public void setCardType(DictionaryEntity cardType) {
        this.cardType = cardType;
    }

    public List<CardList> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardList> cardList) {
        this.cardList = cardList;
    }

    /**
     * 卡片里的一个功能项
     * jumpUrl 为本地功能编码（PersonManage、PersonAudit、HouseInfo、EventCommit、EventManage）或h5地址（jumpType.code为h5）
     */
    public static class CardList {
        private String cardName; // 功能名称
        private String iconUrl; // 图标地址
        /**
         * icon and iconUrl are separate fields; either may be filled, and nothing here picks
         * between them.
         */
        private String icon; // 图标
        private String jumpUrl; // 跳转目标
        private DictionaryEntity jumpType; // 跳转类型
        /**
         * The permission is a dictionary object, not a flag, so checking it means reading
         * DictionaryEntity's fields.
         */
        private DictionaryEntity oauth; // 权限
        /**
         * A single string passed along as is; any structure inside it is left to whoever reads it.
         */
        private String param; // 参数

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public DictionaryEntity getJumpType() {
            return jumpType;
        }

        public void setJumpType(DictionaryEntity jumpType) {
            this.jumpType = jumpType;
        }

        public DictionaryEntity getOauth() {
            return oauth;
        }

        public void setOauth(DictionaryEntity oauth) {
            this.oauth = oauth;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

    }
}
