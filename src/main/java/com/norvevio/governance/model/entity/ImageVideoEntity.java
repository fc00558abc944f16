package com.norvevio.governance.model.entity;

/**
 * 航展图片/视频；调用方只把解析出的列表往下传，不读字段
 */
public class ImageVideoEntity {
}
