package com.norvevio.commonlib.widget.IndexBar.bean;

import com.norvevio.commonlib.widget.suspension.ISuspensionInterface;

/**
 * An entry of a list indexed by the first letter of its name (IndexBar + SuspensionDecoration).
 * getTarget names the text that is indexed; entries that return false from isNeedToPinyin (e.g.
 * pinned ones) are not converted and keep their place at the top.
 * The IndexBar fills baseIndexPinyin and baseIndexTag ("A".."Z" or "#").
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private String baseIndexTag;
    private String baseIndexPinyin;

    public abstract String getTarget();

    public abstract boolean isNeedToPinyin();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        return baseIndexTag != null;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
