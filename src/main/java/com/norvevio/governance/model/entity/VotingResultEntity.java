/*
 * Holds the outcome of one vote: a title, three remark strings and a flat list of ListItemResult
 * rows. Each row pairs one option of one voting matter with its vote count, its area total, their
 * percentages and a sort number. Nothing here groups rows by matterPk or orders them by sortNum;
 * that is left to whoever reads the list.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

public class VotingResultEntity {
    private String remark1;
    private String remark2;
    private String remark3;
    private String voteTitle;
    /**
     * Null until setList is called. The getter returns the same list object, so changes made
     * through it show up in this entity.
     */
    private List<ListItemResult> list;
    public void setList(List<ListItemResult> list) {
        this.list = list;
    }
    public List<ListItemResult> getList() {
        return list;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }
    public String getRemark1() {
        return remark1;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
    public String getRemark3() {
        return remark3;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }
    public String getRemark2() {
        return remark2;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }
    public String getVoteTitle() {
        return voteTitle;
    }



    /**
     * Declared static, so rows can be created without an outer VotingResultEntity instance.
     */
    public static class ListItemResult {
        /**
         * Both sums and both percentages are ints and hold whole numbers only, so a share such as
         * 33.3 cannot be kept exactly.
         */
        private int sumArea;//面积
        private String itemName;//选项名称
        private int sum; //票数
        private int sumAreaPercent; //面积比例
        /**
         * A long, unlike the string times used by the other entities, so it is passed on as a
         * number.
         */
        private long createTime; //创建时间
        private String matterName;//表决事项名称
        private int sumPercent;//票数比例
        /**
         * Rows that share this key belong to the same matter, along with its matterName and
         * matterInfo.
         */
        private String matterPk; //表决事项pk
        private String matterInfo; //表决事项info
        /**
         * Held as given; no comparator here uses it.
         */
        private int sortNum; //排序

        public void setMatterName(String matterName) {
            this.matterName = matterName;
        }
        public String getMatterName() {
            return matterName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
        public long getCreateTime() {
            return createTime;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
        public String getItemName() {
            return itemName;
        }

        public void setSumAreaPercent(int sumAreaPercent) {
            this.sumAreaPercent = sumAreaPercent;
        }
        public int getSumAreaPercent() {
            return sumAreaPercent;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
        public int getSum() {
            return sum;
        }

        public void setSumPercent(int sumPercent) {
            this.sumPercent = sumPercent;
        }
        public int getSumPercent() {
            return sumPercent;
        }

        public void setMatterPk(String matterPk) {
            this.matterPk = matterPk;
        }
        public String getMatterPk() {
            return matterPk;
        }

        public void setMatterInfo(String matterInfo) {
            this.matterInfo = matterInfo;
        }
        public String getMatterInfo() {
            return matterInfo;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
        public int getSortNum() {
            return sortNum;
        }
        public void setSumArea(int sumArea) {
            this.sumArea = sumArea;
        }
        public int getSumArea() {
            return sumArea;
        }
    }
}
