/*
 * Models a grouped search result in three levels. The top object holds an overall count and a list
 * of Records. Each Records holds one search type with its own count and a list of DetailResultInfo
 * items, and each item describes one hit. All three classes are plain beans whose setters store
 * the given values and lists by reference, so later changes to a passed-in list show through the
 * getters. Nothing here keeps any count in step with the length of its list or with the counts one
 * level down.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

public class GlobalSearchResultInfo implements Serializable {
    /**
     * Set independently of records; for example, a total of 120 with only ten Records entries is
     * stored unchanged.
     */
    private int totalCount;
    /**
     * Null until set, so code that iterates it must handle null.
     */
    private List<Records> records;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }


    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public List<Records> getRecords() {
        return records;
    }

    /**
     * Static nested class, so instances can be built without an outer GlobalSearchResultInfo.
     */
    public static class Records implements Serializable {
        private String searchType;
        private String searchTypeName;
        /**
         * A per-group count kept separate from the outer totalCount and from record.size().
         */
        private int totalCount;
        private List<DetailResultInfo> record;

        public void setSearchTypeName(String searchTypeName) {
            this.searchTypeName = searchTypeName;
        }
        public String getSearchTypeName() {
            return searchTypeName;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }
        public String getSearchType() {
            return searchType;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setRecord(List<DetailResultInfo> record) {
            this.record = record;
        }

        public List<DetailResultInfo> getRecord() {
            return record;
        }
    }

    /**
     * Each item repeats searchType, which its Records group also holds; nothing ties the two
     * together.
     */
    public static class DetailResultInfo implements Serializable{
        private String id;
        private String name;
        private String icon;
        private String sites;
        private String searchType;
        private String keyWord;
        private String address;
        /**
         * Counts such as this one and routeCount are strings, so any numeric use needs parsing by
         * the caller.
         */
        private String fansCount;//圈子人数
        private String routeCount;//圈子攻略
        private String headText;

        public Boolean getHasMore() {
            return hasMore;
        }

        public void setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
        }

        /**
         * Boxed Boolean that starts as false, but setHasMore(null) makes getHasMore return null,
         * and unboxing that into a boolean throws NullPointerException; its position after the
         * accessors does not affect initialisation.
         */
        private Boolean hasMore = false;

        public Boolean getHasHead() {
            return hasHead;
        }

        public void setHasHead(Boolean hasHead) {
            this.hasHead = hasHead;
        }

        /**
         * Same pattern as hasMore: it starts as false but can be set to null.
         */
        private Boolean hasHead=false;

        public String getHeadText() {
            return headText;
        }

        public void setHeadText(String headText) {
            this.headText = headText;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public String getRouteCount() {
            return routeCount;
        }

        public void setRouteCount(String routeCount) {
            this.routeCount = routeCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setSites(String sites) {
            this.sites = sites;
        }

        public String getSites() {
            return sites;
        }

        /**
         * Primitive int starting at 0, so unlike the Boolean fields it can never be null.
         */
        private int likeCount=0;

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Kept apart from the single sites string; neither is built from the other here.
         */
        private List<String> siteNames;

        public void setSiteNames(List<String> siteNames) {
            this.siteNames = siteNames;
        }

        public List<String> getSiteNames() {
            return siteNames;
        }
    }

}
