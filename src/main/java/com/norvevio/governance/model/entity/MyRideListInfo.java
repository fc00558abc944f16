package com.norvevio.governance.model.entity;

/**
 * 我的乘车预约记录；调用方只用它占住列表项，不读字段
 */
public class MyRideListInfo {
}
