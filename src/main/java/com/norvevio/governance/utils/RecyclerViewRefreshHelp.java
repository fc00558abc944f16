/*
 * Applies one shared look to an LRecyclerView. It sets the progress styles for pull-to-refresh and
 * load-more, the header arrow image, and the header and footer colors from the app palette. It
 * also sets the three footer hint texts for loading, end of list and network failure.
 */
package com.norvevio.governance.utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecyclerViewRefreshHelp {
   public static void setRecyclerViewRefreshStyle(LRecyclerView mLRecyclerView){
       //设置下拉刷新Progress的样式
       mLRecyclerView.setRefreshProgressStyle(18);
       //设置加载更多样式
       mLRecyclerView.setLoadingMoreProgressStyle(22);
       //设置头部箭头图片
       mLRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
       //设置头部刷新颜色
       mLRecyclerView.setHeaderViewColor(R.color.main_color, R.color.tip_color ,R.color.transparent );
       //设置底部加载颜色
       mLRecyclerView.setFooterViewColor(R.color.main_color, R.color.tip_color , R.color.transparent);
       //设置底部加载文字提示
       mLRecyclerView.setFooterViewHint("拼命加载中", "- 我是有底线的 -", "网络不给力啊，再试一次吧");
   }
}
