/*
 * Holds one precinct company record as plain mutable fields, each with a getter and setter, and
 * with no validation or derived values. Almost every value is text, including identifiers, times,
 * coordinates and counts, so any parsing or formatting happens in the code that fills or reads it.
 * The company type is a nested object holding a code and a description. A score and an evaluation
 * flag are the only primitive fields. Unlike several sibling entities in this package, the class
 * does not implement Serializable.
 */
package com.norvevio.governance.model.entity;

/**
 * Every accessor reads or writes one field directly, so a getter returns exactly what was last
 * set. When nothing was set it returns the Java default: null for each String and the CompanyType,
 * 0 for score and false for allowEvaluate.
 */
public class PrecinctSincerityListEntity {
    private String id;
    private String companyName;
    private String companyTel;
    /**
     * Province, city and area are three separate identifier strings, and nothing here checks that
     * the city belongs to the province or the area to the city.
     */
    private String provincesId;
    private String cityId;
    private String areaId;
    private String companyAddress;
    /**
     * Coordinates are a single string with no separate latitude or longitude fields, so any
     * consumer that needs the parts must split the text itself.
     */
    private String coordinates;
    private String companyImg;
    private String contractName;
    private String contractPhone;
    private String introduceTitle;
    private String introduceType;
    private String introduceUrl;
    private String introduceContent;
    /**
     * Refers to the inner CompanyType, which can only be created through an enclosing instance;
     * see the note on that class.
     */
    private CompanyType companyType;
    /**
     * Parent and root company ids are stored independently, and no method walks or checks the
     * chain between them.
     */
    private String parentCompanyId;
    private String rootCompanyId;
    private String createUser;
    /**
     * Create and build times are strings, so ordering or comparing them depends on their text
     * format rather than on a date type.
     */
    private String createTime;
    private String subAreaId;
    private String precinctId;
    private String buildTime;
    private String licenceCode;
    private String businessCode;
    /**
     * The name and phone pairs for pricipal, leader and contract are independent fields, so
     * setting one never clears or updates its partner.
     */
    private String pricipalName;
    private String pricipalPhone;
    private String leaderName;
    private String leaderPhone;
    private String credential;
    private String precinctDirector;
    /**
     * precinctCertify and precinctCertifyPath are separate strings, and neither setter touches the
     * other.
     */
    private String precinctCertify;
    private String precinctCertifyPath;
    /**
     * managerAreaCount is not derived from managerArea; each is set on its own, so the two can
     * disagree.
     */
    private String managerArea;
    /**
     * Both counts are strings, so arithmetic needs an explicit parse, and when compared as text
     * "10" sorts before "9".
     */
    private String managerAreaCount;
    private String precinctMembersCount;
    /**
     * As an int, score defaults to 0, so an entity that was never scored cannot be told apart from
     * one scored zero.
     */
    private int score;
    private boolean allowEvaluate;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setCompanyName(String companyName){
        this.companyName = companyName;
    }
    public String getCompanyName(){
        return this.companyName;
    }
    public void setCompanyTel(String companyTel){
        this.companyTel = companyTel;
    }
    public String getCompanyTel(){
        return this.companyTel;
    }
    public void setProvincesId(String provincesId){
        this.provincesId = provincesId;
    }
    public String getProvincesId(){
        return this.provincesId;
    }
    public void setCityId(String cityId){
        this.cityId = cityId;
    }
    public String getCityId(){
        return this.cityId;
    }
    public void setAreaId(String areaId){
        this.areaId = areaId;
    }
    public String getAreaId(){
        return this.areaId;
    }
    public void setCompanyAddress(String companyAddress){
        this.companyAddress = companyAddress;
    }
    public String getCompanyAddress(){
        return this.companyAddress;
    }
    public void setCoordinates(String coordinates){
        this.coordinates = coordinates;
    }
    public String getCoordinates(){
        return this.coordinates;
    }
    public void setCompanyImg(String companyImg){
        this.companyImg = companyImg;
    }
    public String getCompanyImg(){
        return this.companyImg;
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
    public void setIntroduceTitle(String introduceTitle){
        this.introduceTitle = introduceTitle;
    }
    public String getIntroduceTitle(){
        return this.introduceTitle;
    }
    public void setIntroduceType(String introduceType){
        this.introduceType = introduceType;
    }
    public String getIntroduceType(){
        return this.introduceType;
    }
    public void setIntroduceUrl(String introduceUrl){
        this.introduceUrl = introduceUrl;
    }
    public String getIntroduceUrl(){
        return this.introduceUrl;
    }
    public void setIntroduceContent(String introduceContent){
        this.introduceContent = introduceContent;
    }
    public String getIntroduceContent(){
        return this.introduceContent;
    }
    public void setCompanyType(CompanyType companyType){
        this.companyType = companyType;
    }
    public CompanyType getCompanyType(){
        return this.companyType;
    }
    public void setParentCompanyId(String parentCompanyId){
        this.parentCompanyId = parentCompanyId;
    }
    public String getParentCompanyId(){
        return this.parentCompanyId;
    }
    public void setRootCompanyId(String rootCompanyId){
        this.rootCompanyId = rootCompanyId;
    }
    public String getRootCompanyId(){
        return this.rootCompanyId;
    }
    public void setCreateUser(String createUser){
        this.createUser = createUser;
    }
    public String getCreateUser(){
        return this.createUser;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setSubAreaId(String subAreaId){
        this.subAreaId = subAreaId;
    }
    public String getSubAreaId(){
        return this.subAreaId;
    }
    public void setPrecinctId(String precinctId){
        this.precinctId = precinctId;
    }
    public String getPrecinctId(){
        return this.precinctId;
    }
    public void setBuildTime(String buildTime){
        this.buildTime = buildTime;
    }
    public String getBuildTime(){
        return this.buildTime;
    }
    public void setLicenceCode(String licenceCode){
        this.licenceCode = licenceCode;
    }
    public String getLicenceCode(){
        return this.licenceCode;
    }
    public void setBusinessCode(String businessCode){
        this.businessCode = businessCode;
    }
    public String getBusinessCode(){
        return this.businessCode;
    }
    public void setPricipalName(String pricipalName){
        this.pricipalName = pricipalName;
    }
    public String getPricipalName(){
        return this.pricipalName;
    }
    public void setPricipalPhone(String pricipalPhone){
        this.pricipalPhone = pricipalPhone;
    }
    public String getPricipalPhone(){
        return this.pricipalPhone;
    }
    public void setLeaderName(String leaderName){
        this.leaderName = leaderName;
    }
    public String getLeaderName(){
        return this.leaderName;
    }
    public void setLeaderPhone(String leaderPhone){
        this.leaderPhone = leaderPhone;
    }
    public String getLeaderPhone(){
        return this.leaderPhone;
    }
    public void setCredential(String credential){
        this.credential = credential;
    }
    public String getCredential(){
        return this.credential;
    }
    public void setPrecinctDirector(String precinctDirector){
        this.precinctDirector = precinctDirector;
    }
    public String getPrecinctDirector(){
        return this.precinctDirector;
    }
    public void setPrecinctCertify(String precinctCertify){
        this.precinctCertify = precinctCertify;
    }
    public String getPrecinctCertify(){
        return this.precinctCertify;
    }
    public void setPrecinctCertifyPath(String precinctCertifyPath){
        this.precinctCertifyPath = precinctCertifyPath;
    }
    public String getPrecinctCertifyPath(){
        return this.precinctCertifyPath;
    }
    public void setManagerArea(String managerArea){
        this.managerArea = managerArea;
    }
    public String getManagerArea(){
        return this.managerArea;
    }
    /**
     * Any int is accepted, including negatives; no range is enforced.
     */
    public void setScore(int score){
        this.score = score;
    }
    public int getScore(){
        return this.score;
    }
    public void setAllowEvaluate(boolean allowEvaluate){
        this.allowEvaluate = allowEvaluate;
    }
    /**
     * The primitive return means callers always get true or false, never null.
     */
    public boolean getAllowEvaluate(){
        return this.allowEvaluate;
    }
    public void setManagerAreaCount(String managerAreaCount){
        this.managerAreaCount = managerAreaCount;
    }
    public String getManagerAreaCount(){
        return this.managerAreaCount;
    }
    public void setPrecinctMembersCount(String precinctMembersCount){
        this.precinctMembersCount = precinctMembersCount;
    }
    public String getPrecinctMembersCount(){
        return this.precinctMembersCount;
    }
    /**
     * A non-static inner class: each CompanyType holds a reference to an enclosing
     * PrecinctSincerityListEntity and is created as outer.new CompanyType(). Its constructor takes
     * that enclosing instance as a hidden parameter, so code that looks up a plain no-argument
     * constructor by reflection will not find one.
     */
    public class CompanyType {
        /**
         * Code and description are set independently; nothing ties a given code to a given desc.
         */
        private String code;
        private String desc;

        public void setCode(String code){
            this.code = code;
        }
        public String getCode(){
            return this.code;
        }
        public void setDesc(String desc){
            this.desc = desc;
        }
        public String getDesc(){
            return this.desc;
        }
    }
}
