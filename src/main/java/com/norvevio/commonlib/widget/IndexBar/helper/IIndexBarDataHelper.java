package com.norvevio.commonlib.widget.IndexBar.helper;

import com.norvevio.commonlib.widget.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 需要外部调用进行数据预处理的帮助类
 *
 */
public interface IIndexBarDataHelper {

    /**
     * 将原始数据源数据转换为BaseIndexPinyinBean基类的源数据
     *
     * @param souce
     * @return
     */
    IIndexBarDataHelper convert(final List<? extends BaseIndexPinyinBean> souce);

    /**
     * 转换拼音后，用于填充index的tag字段
     *
     * @param souce
     * @return
     */
    IIndexBarDataHelper fillInexTag(final List<? extends BaseIndexPinyinBean> souce);

    /**
     * 对源数据进行排序
     *
     * @param souce
     * @return
     */
    IIndexBarDataHelper sortSourceDatas(final List<? extends BaseIndexPinyinBean> souce);

    /**
     * 获取index bar中显示的数据列表
     *
     * @param souce
     * @return
     */
    IIndexBarDataHelper getSortedIndexDatas(final List<? extends BaseIndexPinyinBean> souce, final List<String> mDatas);
}
