/*
 * Bundles a list of selected MarkEntity tags with a remark. Both are stored by reference and
 * returned as stored, and Java serialization of the list succeeds only if its elements are
 * serializable.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.List;

public class PersonFlagPostInfo implements Serializable {

    private List<MarkEntity> selectTagsList; //选中的标签
    private String remark; //备注


    public List<MarkEntity> getSelectTagsList() {
        return selectTagsList;
    }

    public void setSelectTagsList(List<MarkEntity> selectTagsList) {
        this.selectTagsList = selectTagsList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
