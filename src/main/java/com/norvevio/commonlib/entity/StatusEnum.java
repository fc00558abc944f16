/*
 * Three page load states: loading animation, content, or failure with reload.
 */
package com.norvevio.commonlib.entity;

public enum StatusEnum {
  Loading,   //正在加载,显示加载Loading动画
  LoadSuccess,   //加载成功,显示加载成功页面
  LoadFailure   //加载失败,显示加载失败重新加载页面
}
