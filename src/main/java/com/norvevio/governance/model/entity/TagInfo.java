package com.norvevio.governance.model.entity;

/**
 * 标签；调用方只把解析出的列表往下传，不读字段
 */
public class TagInfo {
}
