/*
 * Models a community and its structure tree for a pinyin-indexed list: CommunityInfo holds a list
 * of PartsInfo, each with BuildingInfo entries, which hold HousesInfo either directly or through
 * UnitsInfo. Besides the lists, the outer class has one field per level holding a single node,
 * independent of the lists, and setting one updates none of the others. The overrides of the base
 * bean supply communityName as the target text and skip pinyin conversion for items marked top.
 * Every class here is a plain Serializable holder with no checks.
 */
package com.norvevio.governance.model.entity;

import com.norvevio.commonlib.widget.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

/**
 * 当前设备绑定的小区列表
 */
public class CommunityInfo extends BaseIndexPinyinBean implements Serializable {

    /**
     * 首字母--区分是否是置顶项
     */
    private String firstLetter;
    /**
     * Community ID and name; the name is also what getTarget returns to the index base class.
     */
    private String communityId;
    private String communityName;
    /**
     * Null until set; nothing here creates an empty list.
     */
    private List<PartsInfo> parts;
    private boolean isTop;

    /**
     * One node per level kept apart from the parts list; nothing here checks that they belong to
     * it.
     */
    private PartsInfo partsInfo;
    private BuildingInfo buildingInfo;
    private HousesInfo housesInfo;
    private UnitsInfo unitsInfo;

    public UnitsInfo getUnitsInfo() {
        return unitsInfo;
    }

    public void setUnitsInfo(UnitsInfo unitsInfo) {
        this.unitsInfo = unitsInfo;
    }

    public PartsInfo getPartsInfo() {
        return partsInfo;
    }

    public void setPartsInfo(PartsInfo partsInfo) {
        this.partsInfo = partsInfo;
    }

    public BuildingInfo getBuildingInfo() {
        return buildingInfo;
    }

    public void setBuildingInfo(BuildingInfo buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    public HousesInfo getHousesInfo() {
        return housesInfo;
    }

    public void setHousesInfo(HousesInfo housesInfo) {
        this.housesInfo = housesInfo;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public List<PartsInfo> getParts() {
        return parts;
    }

    public void setParts(List<PartsInfo> parts) {
        this.parts = parts;
    }

    /**
     * False by default, which makes isNeedToPinyin return true.
     */
    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so it can be chained, e.g. new CommunityInfo().setTop(true).
     */
    public CommunityInfo setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * Gives communityName to the base bean; a null name is passed through unchanged.
     */
    @Override
    public String getTarget() {
        return communityName;
    }

    /**
     * firstLetter is not consulted, so marking an item top means calling setTop, not just setting
     * the letter.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    /**
     * Level directly under a community: a structure ID and name with its own list of buildings.
     */
    public static class PartsInfo implements Serializable {

        private String structureId;
        private String structureName;
        private List<BuildingInfo> buildings;

        public String getStructureId() {
            return structureId;
        }

        public void setStructureId(String structureId) {
            this.structureId = structureId;
        }

        public String getStructureName() {
            return structureName;
        }

        public void setStructureName(String structureName) {
            this.structureName = structureName;
        }

        public List<BuildingInfo> getBuildings() {
            return buildings;
        }

        public void setBuildings(List<BuildingInfo> buildings) {
            this.buildings = buildings;
        }
    }

    /**
     * Holds both houses and units lists, so a house may be reached directly or through a unit;
     * nothing here keeps the two in step.
     */
    public static class BuildingInfo implements Serializable {
        /**
         * partPkno and partName are stored on the building itself; nothing links them to an
         * enclosing PartsInfo.
         */
        private String partPkno;
        private String partName;
        private String buildingPkno;
        private String buildingName;

        private List<HousesInfo> houses;
        private List<UnitsInfo> units;

        public String getPartPkno() {
            return partPkno;
        }

        public void setPartPkno(String partPkno) {
            this.partPkno = partPkno;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getBuildingPkno() {
            return buildingPkno;
        }

        public void setBuildingPkno(String buildingPkno) {
            this.buildingPkno = buildingPkno;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public List<HousesInfo> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesInfo> houses) {
            this.houses = houses;
        }

        public List<UnitsInfo> getUnits() {
            return units;
        }

        public void setUnits(List<UnitsInfo> units) {
            this.units = units;
        }
    }

    /**
     * Unit level between a building and its houses.
     */
    public static class UnitsInfo implements Serializable {
        private String unitId;
        private String unitName;
        private List<HousesInfo> houses;

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public List<HousesInfo> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesInfo> houses) {
            this.houses = houses;
        }
    }

    /**
     * Leaf of the tree; it holds no child list.
     */
    public static class HousesInfo implements Serializable {
        private String houseId;
        private String structureName;
        /**
         * One String of IDs; its format is not parsed here.
         */
        private String structureFullIds;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getStructureName() {
            return structureName;
        }

        public void setStructureName(String structureName) {
            this.structureName = structureName;
        }

        public String getStructureFullIds() {
            return structureFullIds;
        }

        public void setStructureFullIds(String structureFullIds) {
            this.structureFullIds = structureFullIds;
        }
    }
}
