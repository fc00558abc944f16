/*
 * Holds one evaluation of a repair job as plain strings: the team and repair-order identifiers it
 * refers to, three ranking scores, review text and image data as JSON, each read and written
 * through its own getter and setter pair.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;

/**
 * Every field, including the three rankings, is a String with no parsing or range check, so any
 * numeric meaning must be applied by whoever reads it.
 */
public class EvaluateInfo implements Serializable {
    /**
     * 团队Id
     **/
    private String membersPkno;
    /**
     * 维修单id
     **/
    private String repairPkno;
    /**
     * 响应度排名
     **/
    private String responseRanking;
    /**
     * 工作态度排名
     **/
    private String mannerRanking;
    /**
     * 工作质量排名
     **/
    private String qualityRanking;
    /**
     * 评论内容
     **/
    private String review;
    /**
     * 图片json
     **/
    private String imgsJsonStr;

    public String getMembersPkno() {
        return membersPkno;
    }

    public void setMembersPkno(String membersPkno) {
        this.membersPkno = membersPkno;
    }

    public String getRepairPkno() {
        return repairPkno;
    }

    public void setRepairPkno(String repairPkno) {
        this.repairPkno = repairPkno;
    }

    public String getResponseRanking() {
        return responseRanking;
    }

    public void setResponseRanking(String responseRanking) {
        this.responseRanking = responseRanking;
    }

    public String getMannerRanking() {
        return mannerRanking;
    }

    public void setMannerRanking(String mannerRanking) {
        this.mannerRanking = mannerRanking;
    }

    public String getQualityRanking() {
        return qualityRanking;
    }

    public void setQualityRanking(String qualityRanking) {
        this.qualityRanking = qualityRanking;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * The image data is kept as raw JSON text; nothing here parses or validates it.
     */
    public String getImgsJsonStr() {
        return imgsJsonStr;
    }

    public void setImgsJsonStr(String imgsJsonStr) {
        this.imgsJsonStr = imgsJsonStr;
    }
}
