package com.norvevio.governance.model.entity;

/**
 * 路线项；调用方只把列表交给适配器，不读字段
 */
public class LineItemInfo {
}
