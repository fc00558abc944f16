/*
 * Collects the input of one evaluation as a mutable bean with no validation: its type, title and
 * content, contact name and phone, the evaluated unit's id, attachments and a project name.
 */
package com.norvevio.governance.model.entity;

import java.util.List;

public class PropertyEvaluateEntity {
    /*评价类型 */
    private String evaluateType;

    /*评价内容 */
    private String evaluateContent;

    /*评价标题 */
    private String evaluateTitle;

    /*联系人姓名 */
    private String contractName;

    /*联系电话 */
    private String contractPhone;

    /*评价单位ID*/
    private String evaluateUnitId;

    /**
     * Stays null until set, so callers iterating the attachments must handle null as well as an
     * empty list.
     */
    private List<Attaches> attaches;

    /*项目名称*/
    private String projectName;

    public void setEvaluateType(String evaluateType){
        this.evaluateType = evaluateType;
    }
    public String getEvaluateType(){
        return this.evaluateType;
    }
    public void setEvaluateContent(String evaluateContent){
        this.evaluateContent = evaluateContent;
    }
    public String getEvaluateContent(){
        return this.evaluateContent;
    }
    public void setEvaluateTitle(String evaluateTitle){
        this.evaluateTitle = evaluateTitle;
    }
    public String getEvaluateTitle(){
        return this.evaluateTitle;
    }
    public void setContractName(String contractName){
        this.contractName = contractName;
    }
    public String getContractName(){
        return this.contractName;
    }
    public void setContractPhone(String contractPhone){
        this.contractPhone = contractPhone;
    }
    public String getContractPhone(){
        return this.contractPhone;
    }
    public void setEvaluateUnitId(String evaluateUnitId){
        this.evaluateUnitId = evaluateUnitId;
    }
    public String getEvaluateUnitId(){
        return this.evaluateUnitId;
    }
    /**
     * Stores the caller's list reference itself, and getAttaches returns that same reference.
     * Later changes to the list through either side therefore show up in this entity.
     */
    public void setAttaches(List<Attaches> attaches){
        this.attaches = attaches;
    }
    public List<Attaches> getAttaches(){
        return this.attaches;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
