package com.norvevio.governance.model.entity;

/**
 * 常用电话；调用方只把解析出的列表往下传，不读字段
 */
public class PhoneInfo {
}
