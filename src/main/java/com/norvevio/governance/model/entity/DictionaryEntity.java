/*
 * Supplies fixed code-and-label pairs for selection lists: each static factory builds a new
 * ArrayList of DictionaryEntity objects in the order the options should appear, setting code as
 * the value to store and desc as the Chinese text to show. Instances carry only those two strings,
 * read back through getCode, getDesc or getPickerViewText. No state is shared between calls,
 * because every factory allocates its list and entries afresh, so a caller can sort, filter or
 * edit a returned list without changing what the next call returns. Several lists set only desc,
 * leaving code null.
 */
package com.norvevio.governance.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用数据字典Bean
 */
public class DictionaryEntity implements Serializable {

    /**
     * Machine value of the option, such as "MALE" or "12"; it is unique only within one list,
     * since "OWNER" is returned by both getResidentTypeList and getHouseCondition with different
     * labels. It stays null in lists that never call setCode.
     */
    private String code;
    /**
     * Display label for the option; every factory here sets it, so it is non-null on any entry
     * they return.
     */
    private String desc;

    /**
     * Setters store the argument as given with no validation, so null or an empty string passes
     * through to the getter unchanged.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Reads the same field as getDesc, giving the label shown for this option; it is null only on
     * an instance built outside the factories without a call to setDesc.
     */
    public String getPickerViewText() {
        return this.desc;
    }

    /**
     * 获取性别字典表
     */
    public static List<DictionaryEntity> getSex() {
        // The list keeps insertion order, so MALE is at index 0 and FEMALE at index 1; a caller
        // that maps a selected position back to a code relies on that order.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("MALE");
        dictionaryEntity.setDesc("男");
        dictionaryEntityList.add(dictionaryEntity);

        // A new instance is needed before each add: reusing the previous object and calling the
        // setters again would change the entry already in the list, leaving two references to one
        // object that both read FEMALE.
        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("FEMALE");
        dictionaryEntity.setDesc("女");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;

    }

    /**
     * Builds the identity-document options, from the resident ID card through passport, military
     * card, residence permit, unified social credit code and foreign permanent residence card;
     * codes are upper-case words with no separators, such as "RESIDENCEPERMIT".
     */
    public static List<DictionaryEntity> getCertificate() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("IDCARD");
        dictionaryEntity.setDesc("身份证");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("PASSPORT");
        dictionaryEntity.setDesc("护照");
        dictionaryEntityList.add(dictionaryEntity);


        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("PASSPORT");
        dictionaryEntity.setDesc("护照");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("MILITARYCARD");
        dictionaryEntity.setDesc("军人证");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("RESIDENCEPERMIT");
        dictionaryEntity.setDesc("港澳台居民居住证");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("CREDITCODE");
        dictionaryEntity.setDesc("统一社会信用代码");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("CHINAGREENCARD");
        dictionaryEntity.setDesc("外国人永久居留身份证");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;

    }

    /**
     * 获取政治面貌列表
     */
    public static List<DictionaryEntity> getPoliticalList() {
        // Political-status options carry only desc; getCode returns null on every entry, so a
        // caller must store or compare the label text itself, and the code cannot tell one entry
        // from another.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();

        dictionaryEntity.setDesc("中共党员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("中共预备党员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("共青团员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("民革党员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("民盟盟员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("民建会员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("民进会员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("农工党党员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("致公党党员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("九三学社社员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("台盟盟员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("无党派人士");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("群众");
        dictionaryEntityList.add(dictionaryEntity);


        // "其他" is added last so the catch-all option appears after the thirteen named statuses.
        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("其他");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * 获取文化程度列表
     */
    public static List<DictionaryEntity> getEducationList() {
        // Education levels run from highest (博士) to lowest (小学), with "其他" last; as in the
        // political list, no code is set, so each entry's code is null.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("博士");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("硕士");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("本科");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("大专");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("中专或中技");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("高中");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("初中");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("小学");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("其他");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * 获取工作状况列表
     */
    public static List<DictionaryEntity> getWorkConditionList() {
        // Work-status options also leave code null; the five labels are returned in the order
        // written, ending with "工作中".
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("有就业意愿");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("尚未参加工作");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("失业");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("退休");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setDesc("工作中");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * 获取居住类型列表
     */
    public static List<DictionaryEntity> getResidentTypeList() {
        // Residence-type codes OWNER, TENANT and FAMILY; OWNER here labels a property owner, while
        // the same code in getHouseCondition labels an owner-occupied home, so a stored code must
        // be read together with the list that produced it.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("OWNER");
        dictionaryEntity.setDesc("业主");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("TENANT");
        dictionaryEntity.setDesc("租客");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("FAMILY");
        dictionaryEntity.setDesc("家属");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * 获取住户状态列表
     */
    public static List<DictionaryEntity> getResidentStatusList() {
        // Two-entry list: CURRENT for present occupants and HISTORY for former ones, in that
        // order.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("CURRENT");
        dictionaryEntity.setDesc("当前住户");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("HISTORY");
        dictionaryEntity.setDesc("历史住户");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }


    /**
     * 获取时间范围（编码为月数）
     */
    public static List<DictionaryEntity> getLastUserChangeTime() {
        // Codes are month counts held as strings, so a caller needing a number must parse them;
        // for example, selecting "半年" yields code "6", which Integer.parseInt turns into 6 months.
        // Entries ascend: 1, 3, 6, 12.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("1");
        dictionaryEntity.setDesc("一个月");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("3");
        dictionaryEntity.setDesc("三个月");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("6");
        dictionaryEntity.setDesc("半年");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("12");
        dictionaryEntity.setDesc("一年");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * 获取房屋类型列表
     */
    public static List<DictionaryEntity> getHouseType() {
        // House-type codes are upper-case English words; the final catch-all uses code OTHER with
        // the label "其它", whose second character differs from the "其他" used in other lists, so
        // matching on label text must use the exact string.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("RESIDENCE");
        dictionaryEntity.setDesc("住宅");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("APARTMENT");
        dictionaryEntity.setDesc("公寓");
        dictionaryEntityList.add(dictionaryEntity);


        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("OFFICE");
        dictionaryEntity.setDesc("办公");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("FACTORY");
        dictionaryEntity.setDesc("厂房");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("DEPOT");
        dictionaryEntity.setDesc("仓库");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("GARAGE");
        dictionaryEntity.setDesc("车库");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("STORE");
        dictionaryEntity.setDesc("商铺");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("HOTEL");
        dictionaryEntity.setDesc("酒店");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("VILLA");
        dictionaryEntity.setDesc("别墅");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("OTHER");
        dictionaryEntity.setDesc("其它");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * 获取住房情况列表
     */
    public static List<DictionaryEntity> getHouseCondition() {
        // Housing-condition codes OWNER, RENT and IDLE; RENT here is a separate value from TENANT
        // in getResidentTypeList.
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("OWNER");
        dictionaryEntity.setDesc("自住");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("RENT");
        dictionaryEntity.setDesc("出租");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("IDLE");
        dictionaryEntity.setDesc("闲置");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * Two-entry list of event categories, 社会安定 then 防火防盗; as with every factory, a new list is
     * built on each call.
     */
    public static List<DictionaryEntity> getEventType() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("MALE");
        dictionaryEntity.setDesc("社会安定");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("FEMALE");
        dictionaryEntity.setDesc("防火防盗");
        dictionaryEntityList.add(dictionaryEntity);


        return dictionaryEntityList;
    }

    /**
     * Report-source codes are lower-case ("patrol", "feedback"), unlike the upper-case codes of
     * the resident lists, so comparisons against stored values must keep the case exactly.
     */
    public static List<DictionaryEntity> getSourceList() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("patrol");
        dictionaryEntity.setDesc("巡查发现");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("feedback");
        dictionaryEntity.setDesc("群众反馈");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }


    /**
     * Options for how an event is first handled: "own" to deal with it directly or "report" to
     * pass it up to the community.
     */
    public static List<DictionaryEntity> getWayListList() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("own");
        dictionaryEntity.setDesc("自行处理");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("report");
        dictionaryEntity.setDesc("上报社区");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * Options for the next handling step: assign, report or process; "report" also appears in
     * getWayListList with a different label, so the code alone does not identify which list it
     * came from.
     */
    public static List<DictionaryEntity> getHandleWayList() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("assign");
        dictionaryEntity.setDesc("分派人员");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("report");
        dictionaryEntity.setDesc("继续上报");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("process");
        dictionaryEntity.setDesc("交办处理");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * Urgency codes rise with severity: "1" ordinary, "2" urgent, "3" very urgent, so after
     * parsing, a larger number means a more urgent level.
     */
    public static List<DictionaryEntity> getLevelList() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("1");
        dictionaryEntity.setDesc("普通");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("2");
        dictionaryEntity.setDesc("紧急");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("3");
        dictionaryEntity.setDesc("非常紧急");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * Event-type codes "1" to "3" are sequence numbers that follow list position; nothing here
     * gives their numeric order a ranking meaning.
     */
    public static List<DictionaryEntity> getTypeList() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("1");
        dictionaryEntity.setDesc("偷盗");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("2");
        dictionaryEntity.setDesc("公共安全");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("3");
        dictionaryEntity.setDesc("整洁卫生");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }

    /**
     * Grid options for one community, numbered in the same order as the labels, so a code equals
     * its list index plus one: index 2 holds code "3".
     */
    public static List<DictionaryEntity> getGirdList() {
        List<DictionaryEntity> dictionaryEntityList = new ArrayList<>();

        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("1");
        dictionaryEntity.setDesc("东岸社区网格一");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("2");
        dictionaryEntity.setDesc("东岸社区网格二");
        dictionaryEntityList.add(dictionaryEntity);

        dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setCode("3");
        dictionaryEntity.setDesc("东岸社区网格三");
        dictionaryEntityList.add(dictionaryEntity);

        return dictionaryEntityList;
    }
}
