package com.norvevio.commonlib.modle;

/**
 * 轮播翻页的动画样式
 */
public enum LoopStyle {

	/**
	 * 无附加动画，按ViewPager默认方式滑动
	 */
	Empty
}
