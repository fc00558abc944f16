package com.norvevio.commonlib.widget.suspension;

/**
 * Items implement this to report whether a sticky header shows, and its text.
 */
public interface ISuspensionInterface {

    /**
     * 是否显示悬停标题栏
     *
     * @return true表示显示，false表示不显示
     */
    boolean isShowSuspension();

    /**
     * 获取悬停标题
     *
     * @return 标题字符串
     */
    String getSuspensionTag();
}
