package com.norvevio.governance.model.entity;

/**
 * 网格或人员字典项：id 编号，name 名称
 */
public class GridDictionaryEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The label the grid and person pickers show.
     */
    public String getPickerViewText() {
        return name;
    }
}
