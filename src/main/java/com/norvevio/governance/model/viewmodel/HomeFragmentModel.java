/*
 * Fills the home screen's widgets from server data: advert banners (two styles), a paged grid of
 * function cards, a flipping list of messages, a horizontal "like" list, message cards, news and
 * exhibition lists. It also opens ServiceActivity for web targets. Each public init method takes
 * the target views and a data list, clears what an earlier call left behind, and then either fills
 * the views or hides them or shows a placeholder when the data is empty. The Activity passed to a
 * constructor is used throughout for inflating layouts, reading resources and starting activities.
 */
package com.norvevio.governance.model.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvevio.commonlib.listener.OnBannerItemClickListener;
import com.norvevio.commonlib.modle.BannerInfo;
import com.norvevio.commonlib.modle.IndicatorLocation;
import com.norvevio.commonlib.modle.LoopStyle;
import com.norvevio.commonlib.widget.LoopViewPagerLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.BannerViewPagerAdapter;
import com.norvevio.governance.adapter.ExhibitionHallAdapter;
import com.norvevio.governance.adapter.FunctionGridViewAdapter;
import com.norvevio.governance.adapter.GridViewMainAdapter;
import com.norvevio.governance.adapter.MainLikeListAdapter;
import com.norvevio.governance.adapter.ManageEventAdapter;
import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.http.HttpRequestMessageList;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.model.entity.HomeAdvertInfo;
import com.norvevio.governance.model.entity.LikeEntity;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.model.entity.NewsDetailInfo;
import com.norvevio.governance.model.entity.ServiceFunction;
import com.norvevio.governance.ui.activity.PersonDetailActivity;
import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.MenuFunUtil;
import com.norvevio.governance.utils.OnFrescoImageViewLoader;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.AutoViewPager;
import com.norvevio.governance.view.NoScrollGridView;
import com.norvevio.governance.view.UpView;
import com.norvevio.governance.view.WrapContentHeightViewPager;
import com.norvevio.governance.view.popwindow.PopWinMenu;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragmentModel {
    /**
     * Set by both constructors and never replaced. Every inflater, resource lookup and
     * startActivity call in this class goes through it.
     */
    private Activity mActivity;
    private final int indicatorSize = 6;
    /**
     * Holds one inflated grid page for each page of functions. initMainFunViewPage clears it
     * before rebuilding, so calling it again does not add pages on top of the old ones.
     */
    private List<View> gridViews = new ArrayList<>();
    /**
     * Both sizes are computed in the constructors from the screen width. Width is the screen width
     * minus 24 dip, and height is 40% of width. Example: a 1080 px screen where 24 dip is 72 px
     * gives a width of 1008 and a height of 403, because the cast truncates 403.2.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * initConfigCard and closePop both read this. Each checks it for null before dismissing it or
     * animating its card view.
     */
    private PopWinMenu popWinMenu;
    /**
     * Only the two-argument constructor sets this. An instance built with the one-argument
     * constructor keeps it null.
     */
    private HttpRequestHome httpRequestHome;

    public HomeFragmentModel(Activity activity) {
        mActivity = activity;
        imageWidth = mActivity.getResources().getDisplayMetrics().widthPixels - XUtil.dip2px(mActivity, 24);
        imageHeight = (int) ((double) imageWidth * 0.4);
    }

    public HomeFragmentModel(Activity activity, HttpRequestHome httpRequestHome) {
        mActivity = activity;
        this.httpRequestHome=httpRequestHome;
        imageWidth = mActivity.getResources().getDisplayMetrics().widthPixels - XUtil.dip2px(mActivity, 24);
        imageHeight = (int) ((double) imageWidth * 0.4);
    }

    /**
     * Builds a ViewPager banner. Each advert gets one page and one indicator dot. When there is
     * more than one advert, the first two adverts are appended again so the pager can wrap around.
     * Example: adverts A, B, C give pages A, B, C, A, B and three dots. A null or empty list gives
     * a single placeholder page with the dot group gone and no auto-turn.
     */
    public void initBanner(List<HomeAdvertInfo> mHomeAdvertList, RadioGroup radioGroup, AutoViewPager mViewpagerBanners) {

        if (mHomeAdvertList != null) {
            // The list is copied because the padding step below adds to it. Without the copy, the
            // caller's list would grow on every call, and an unmodifiable input would throw.
            mHomeAdvertList = new ArrayList<>(mHomeAdvertList);
        }

        List<View> mViews = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        // Clears dots from a previous call so they do not pile up when the banner is refreshed.
        radioGroup.removeAllViews();

        if (mHomeAdvertList != null && mHomeAdvertList.size() > 0) {
            if (mHomeAdvertList.size() > 1) {
                for (int i = 0; i < mHomeAdvertList.size(); i++) {
                    RadioButton tempButton = new RadioButton(mActivity);
                    tempButton.setBackgroundResource(R.drawable.selector_radio_new);
                    tempButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dot id equals its advert index. The checked-change listener matches
                    // children against checkedId by this id.
                    tempButton.setId(i);
                    RadioGroup.LayoutParams params;
                    // Both branches build the same 6 dip square. The first dot only differs in
                    // that it starts checked.
                    if (i == 0) {
                        params = new RadioGroup.LayoutParams(XUtil.dip2px(mActivity, 6), XUtil.dip2px(mActivity, 6));
                        tempButton.setChecked(true);
                    } else {
                        params = new RadioGroup.LayoutParams(XUtil.dip2px(mActivity, 6), XUtil.dip2px(mActivity, 6));
                    }
                    params.setMargins(XUtil.dip2px(mActivity, 4), 0, 0, 0);
                    tempButton.setLayoutParams(params);
                    radioGroup.addView(tempButton);
                }
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // RadioGroup reports -1 when the check is cleared. In that case the dots
                        // are left as they are.
                        if (checkedId != -1) {
                            for (int index = 0; index < group.getChildCount(); index++) {
                                RadioGroup.LayoutParams params;
                                if (group.getChildAt(index).getId() == checkedId) {
                                    params = new RadioGroup.LayoutParams(XUtil.dip2px(mActivity, 6), XUtil.dip2px(mActivity, 6));
                                } else {
                                    params = new RadioGroup.LayoutParams(XUtil.dip2px(mActivity, 6), XUtil.dip2px(mActivity, 6));
                                }
                                params.setMargins(XUtil.dip2px(mActivity, 4), 0, 0, 0);
                                group.getChildAt(index).setLayoutParams(params);
                            }
                        }

                    }
                });
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                radioGroup.setVisibility(View.INVISIBLE);
            }


            if (mHomeAdvertList.size() > 1) {
                // get(0) and then get(1) still read the first two original adverts, because
                // appending only adds at the end. With two adverts A, B the list becomes A, B, A,
                // B.
                mHomeAdvertList.add(mHomeAdvertList.get(0));

                mHomeAdvertList.add(mHomeAdvertList.get(1));
            }

            for (HomeAdvertInfo advert : mHomeAdvertList) {
                // Inflated with no parent. The adapter takes care of attaching each page.
                View view = mActivity.getLayoutInflater().inflate(R.layout.top_banner_item_view, null);
                SimpleDraweeView view1 = (SimpleDraweeView) view.findViewById(R.id.im_main_banner);
                view1.setImageURI(advert.getCoverImgUrl());
                mViews.add(view);
                urls.add(advert.getJumpUrl());
            }
        } else {
            radioGroup.setVisibility(View.GONE);
            radioGroup.removeAllViews();
            if (mViews.size() == 0) {
                View view = mActivity.getLayoutInflater().inflate(R.layout.top_banner_item_view, null);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.im_main_banner);
                simpleDraweeView.setImageURI(Uri.parse("res:///" + R.mipmap.empty_photo_banner));
                mViews.add(view);
                urls.add("");
            }
        }
        // The views and urls lists are passed in matching order, so page i opens urls.get(i).
        BannerViewPagerAdapter bannerViewPagerAdapter = new BannerViewPagerAdapter(mActivity, Arrays.asList(mViews.toArray(new View[0])), urls);
        mViewpagerBanners.setAdapter(bannerViewPagerAdapter);
        mViewpagerBanners.setSpeed(200);
        // The indicator and the 5000 ms auto-turn are wired only when there are several pages. A
        // single advert or the placeholder stays static.
        if (mViews.size() > 1) {
            mViewpagerBanners.setIndicator(radioGroup);
            mViewpagerBanners.setTime(5000);
            mViewpagerBanners.startTurn();
        }
    }

    /**
     * Builds a looping banner using LoopViewPagerLayout instead of a pager plus RadioGroup. Its
     * dot indicators are turned off, and a page counter can be attached through txt_page. The loop
     * timings are given in milliseconds: 5*1000 between turns and 1*1000 for the transition.
     */
    public void initBanner(List<HomeAdvertInfo> mHomeAdvertList, LoopViewPagerLayout mLoopViewPagerLayout, TextView txt_page) {
        mLoopViewPagerLayout.setLoop_ms(5 * 1000);
        mLoopViewPagerLayout.setLoop_duration(1 * 1000);
        mLoopViewPagerLayout.setLoop_style(LoopStyle.Empty);
        mLoopViewPagerLayout.setIsShowIndicators(false);
        if (txt_page != null)
            mLoopViewPagerLayout.setPageView(txt_page);
        mLoopViewPagerLayout.setIndicatorLocation(IndicatorLocation.Center);
        // The same drawable is used for normal and selected dots. The dots are hidden by
        // setIsShowIndicators(false) in any case.
        mLoopViewPagerLayout.setNormalBackground(R.drawable.shap_main_circle);
        mLoopViewPagerLayout.setSelectedBackground(R.drawable.shap_main_circle);



        ArrayList<BannerInfo> bannerInfos = new ArrayList<>();
        if (mHomeAdvertList != null && mHomeAdvertList.size() > 0) {
            for (HomeAdvertInfo advert : mHomeAdvertList) {
                // The advert object itself is stored as the banner's data, which the click handler
                // later casts back to HomeAdvertInfo.
                bannerInfos.add(new BannerInfo(advert, ""));
            }
        } else {
            // The placeholder carries a resource id instead of an advert. The instanceof check in
            // the click handler therefore fails, and tapping it does nothing.
            bannerInfos.add(new BannerInfo(R.mipmap.empty_photo_banner, ""));
        }
        mLoopViewPagerLayout.setOnLoadImageViewListener(new OnFrescoImageViewLoader());


        mLoopViewPagerLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int index, ArrayList<BannerInfo> bannerInfoList) {
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                BannerInfo bannerInfo = bannerInfoList.get(index);
                if (bannerInfo.data instanceof HomeAdvertInfo) {
                    HomeAdvertInfo homeAdvertInfo = (HomeAdvertInfo) bannerInfo.data;
                    // A tap opens ServiceActivity with the jump url as the "target" extra, but
                    // only when that url is non-empty. Otherwise the tap is ignored.
                    if (!TextUtils.isEmpty(homeAdvertInfo.getJumpUrl())) {
                        intent.putExtra("target", homeAdvertInfo.getJumpUrl());
                        mActivity.startActivity(intent);
                    }
                }

            }
        });
        mLoopViewPagerLayout.setLoopData(bannerInfos);
        // Looping is stopped and started again only when there are at least two banners. A single
        // banner is not looped.
        if(bannerInfos.size() > 1) {
            mLoopViewPagerLayout.stopLoop();
            mLoopViewPagerLayout.startLoop();
        }
    }

    /**
     * Replaced with a new list on every initMainFunViewPage call. The grid pages hold subList
     * views of the list that was current when they were built.
     */
    private List<ServiceFunction> mListServiceFunction;

    /**
     * Flattens the cards of every FunctionCardInfo into ServiceFunction entries. These are split
     * into pages of two rows of numColumns each, and each page becomes one NoScrollGridView inside
     * the pager. With an empty or null input nothing is rebuilt, and the pager and dots keep
     * whatever they showed before.
     */
    public void initMainFunViewPage(List<FunctionCardInfo> mFunctionCardInfoList, RadioGroup radioGroup, WrapContentHeightViewPager viewpager, int numColumns) {
        mListServiceFunction = new ArrayList<>();
        if (mFunctionCardInfoList != null && mFunctionCardInfoList.size() > 0) {
            for (FunctionCardInfo mFunctionCardInfo : mFunctionCardInfoList) {
                List<FunctionCardInfo.CardList> cardList = mFunctionCardInfo.getCardList();

                for (FunctionCardInfo.CardList card : cardList) {
                    ServiceFunction serviceFunction = new ServiceFunction();
                    serviceFunction.setFuncIcon(card.getIcon());
                    serviceFunction.setTarget(card.getJumpUrl());
                    // The jump type may be null. In that case the target type is simply left
                    // unset.
                    if (card.getJumpType() != null)
                        serviceFunction.setTargetType(card.getJumpType().getCode());
                    serviceFunction.setFuncTitle(card.getCardName());
                    serviceFunction.setCode(card.getParam());
                    serviceFunction.setOauth(card.getOauth().getCode());
                    mListServiceFunction.add(serviceFunction);
                }
            }
        }

        // two rows per page
        int totalCount = numColumns * 2;
        if (mListServiceFunction != null && mListServiceFunction.size() > 0) {

            int gridCount;
            // Ceiling division. With numColumns 5, each page holds 10 functions: 23 functions give
            // 3 pages, while 20 give exactly 2.
            if (mListServiceFunction.size() % totalCount == 0) {
                gridCount = mListServiceFunction.size() / totalCount;
            } else {
                gridCount = mListServiceFunction.size() / totalCount + 1;
            }

            radioGroup.removeAllViews();
            // Each page gets one dot, the first one checked. The group is set to GONE either way,
            // but it is still handed to the pager as its indicator when there are several pages.
            if (gridCount > 1) {
                for (int i = 0; i < gridCount; i++) {

                    RadioButton tempButton = new RadioButton(mActivity);
                    tempButton.setBackgroundResource(R.drawable.selector_radio);
                    tempButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    tempButton.setId(i);
                    if (i == 0)
                        tempButton.setChecked(true);

                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(XUtil.dip2px(mActivity, 6), XUtil.dip2px(mActivity, 6));

                    params.setMargins(XUtil.dip2px(mActivity, 4), 0, 0, 0);
                    radioGroup.addView(tempButton, params);
                }
                radioGroup.setVisibility(View.GONE);
                viewpager.setIndicator(radioGroup);
            } else {
                radioGroup.setVisibility(View.GONE);
            }


            gridViews.clear();
            List<ServiceFunction> temp = null;
            for (int i = 0; i < gridCount; i++) {
                // The last page takes whatever is left. With 23 functions and 10 per page, page 2
                // has 20+10=30 > 23 and so gets subList(20, 23), which is 3 items.
                if (i * totalCount + totalCount > mListServiceFunction.size()) {
                    temp = mListServiceFunction.subList(i * totalCount, mListServiceFunction.size());
                } else {
                    temp = mListServiceFunction.subList(i * totalCount, i * totalCount + totalCount);
                }
                View view;
                // Five columns use the five-item layout and GridViewMainAdapter. Any other count
                // uses the three-item layout with the column count set explicitly on the grid.
                if (numColumns == 5)
                    view = mActivity.getLayoutInflater().inflate(R.layout.grid_five_item, null);
                else
                    view = mActivity.getLayoutInflater().inflate(R.layout.grid_three_item, null);
                NoScrollGridView mGridView = (NoScrollGridView) view.findViewById(R.id.grid);
                mGridView.setFocusable(false);
                if (numColumns == 5)
                    mGridView.setAdapter(new GridViewMainAdapter(mActivity, temp));
                else {
                    mGridView.setNumColumns(numColumns);
                    mGridView.setAdapter(new FunctionGridViewAdapter(mActivity, temp));
                }
                gridViews.add(view);
            }

            // Grid pages have no jump urls, so null is passed where the banner passes its url
            // list.
            BannerViewPagerAdapter bannerViewPagerAdapter = new BannerViewPagerAdapter(mActivity, Arrays.asList(gridViews.toArray(new View[0])), null);
            viewpager.setAdapter(bannerViewPagerAdapter);
        }
    }

    /**
     * Rebuilds the flipping message ticker. Flipping is stopped and the old children removed
     * before the new views are handed over. Each message whose read flag is "N" shows a tip
     * marker. Tapping its title sends setMessageRead, hides the marker on success, and opens the
     * intent from MenuFunUtil whether or not the request succeeds. The list must be non-null,
     * since its size is read at once.
     */
    public void initCardUpView(final List<MessageInfo> listMessageInfo, UpView upView) {
        Logger.e("initCardUpView:" + listMessageInfo.size());
        upView.stopFlipping();
        upView.removeAllViews();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < listMessageInfo.size(); i++) {
            // Copied into a final local so each click listener reads its own message.
            final int position = i;
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.news_item_view, null);

            TextView txt_title = (TextView) moreView.findViewById(R.id.txt_title);
            TextView txt_time = (TextView) moreView.findViewById(R.id.txt_time);
            final TextView txtMsgTip = (TextView) moreView.findViewById(R.id.txt_msg_tip);
            if ("N".equals(listMessageInfo.get(position).getIsReadFlag()))
                txtMsgTip.setVisibility(View.VISIBLE);
            else
                txtMsgTip.setVisibility(View.GONE);
            moreView.findViewById(R.id.txt_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageInfo messageInfo = listMessageInfo.get(position);
                    // Only unread messages trigger the request. A failure leaves the marker
                    // showing, because onFail does nothing.
                    if ("N".equals(messageInfo.getIsReadFlag())) {
                        HttpRequestMessageList httpRequestMessageList = new HttpRequestMessageList(mActivity, new HttpResultCallBack() {
                            @Override
                            public void onSuccess(int type, Object jsonObject) {
                                txtMsgTip.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail(int type, Object errorMsg) {

                            }
                        });
                        httpRequestMessageList.setMessageRead(messageInfo.getId());
                    }

                    Intent intent = MenuFunUtil.createNativeIntent(mActivity, messageInfo);
                    // MenuFunUtil may return no intent for a message. In that case the tap only
                    // sends the read request.
                    if (intent != null) {
                        mActivity.startActivity(intent);
                    }
                }
            });
            txt_title.setText(listMessageInfo.get(position).getContent());
            txt_time.setText(listMessageInfo.get(position).getSendTime());
            views.add(moreView);
        }
        upView.setViews(views);

    }

    /**
     * Shows the likes as a horizontal RecyclerView. The list is hidden when the data is null or
     * empty. Focus is turned off for the list in both cases.
     */
    public void initLikeViewPage(List<LikeEntity> likeEntities, RecyclerView idFunRecycler) {
        idFunRecycler.setFocusable(false);

        if (likeEntities != null && likeEntities.size() > 0) {
            MainLikeListAdapter mainFunListAdapter = new MainLikeListAdapter(mActivity, likeEntities);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idFunRecycler.setLayoutManager(linearLayoutManager);
            idFunRecycler.setAdapter(mainFunListAdapter);
            idFunRecycler.setVisibility(View.VISIBLE);
        } else {
            idFunRecycler.setVisibility(View.GONE);

        }
    }

    /**
     * Replaces every card in the container with one card per message. Each card shows the send
     * time, title and content. Tapping a card opens PersonDetailActivity with the MessageInfo as
     * the "messageInfo" extra, so MessageInfo must be something Intent can carry. A still-visible
     * popup is dismissed first. listMessage must be non-null.
     */
    public void initConfigCard(LinearLayout contain, final List<MessageInfo> listMessage) {
        contain.removeAllViews();
        if (popWinMenu != null && popWinMenu.isShowing())
            popWinMenu.dismiss();
        if (listMessage.size() > 0) {
            for (final MessageInfo messageInfo : listMessage) {
                View view = mActivity.getLayoutInflater().inflate(R.layout.main_important_card, null);
                final ImageView right = (ImageView) view.findViewById(R.id.right);
                TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
                txt_time.setText(messageInfo.getSendTime());
                TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
                txt_title.setText(messageInfo.getTitle());
                TextView txt_detail = (TextView) view.findViewById(R.id.txt_detail);
                txt_detail.setText(messageInfo.getContent());
                showPopWindow(right, messageInfo, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                        intent.putExtra("messageInfo", messageInfo);
                        mActivity.startActivity(intent);
                    }
                });
                contain.addView(view);
            }
        }
    }

    private void showPopWindow(ImageView right, final MessageInfo messageInfo, final View moduleView) {
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Only the response code "0" removes the card. It plays anim_card_remove on the popup's card
     * view and then hides that view when the animation ends. Without the final GONE, the view
     * would reappear, because a view animation does not change the view's own visibility. Any
     * other code, or a missing popup or card view, does nothing.
     */
    public void closePop(String response_code) {
        if ("0".equals(response_code))
            if (popWinMenu != null && popWinMenu.getCardView() != null) {
                Animation mAnim = AnimationUtils.loadAnimation(mActivity, R.anim.anim_card_remove);
                popWinMenu.getCardView().startAnimation(mAnim);
                mAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popWinMenu.getCardView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
    }

    /**
     * Shows at most the first 10 news items in a vertical list, or hides the news section when
     * there are none. Example: 15 items are cut to subList(0, 10), a view of the caller's list
     * rather than a copy. Nested scrolling and focus are turned off so the list scrolls with its
     * parent. The list must be non-null.
     */
    public void initNewsUI(View news, RecyclerView newsRecyclerView, List<NewsDetailInfo> listNewsInfo) {
        if (listNewsInfo.size() > 0) {
            news.setVisibility(View.VISIBLE);
            List<NewsDetailInfo> adapterList;
            if (listNewsInfo.size() > 10) {
                adapterList = listNewsInfo.subList(0, 10);
            } else {
                adapterList = listNewsInfo;
            }
            ManageEventAdapter mNewsItemAdapter = new ManageEventAdapter(mActivity, adapterList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            newsRecyclerView.setFocusableInTouchMode(false);
            newsRecyclerView.setFocusable(false);
            newsRecyclerView.setNestedScrollingEnabled(false);
            newsRecyclerView.setLayoutManager(linearLayoutManager);
            newsRecyclerView.setAdapter(mNewsItemAdapter);
        } else {
            news.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as initNewsUI but without a size cap. The section is shown with every entry, or
     * hidden when the list is empty. listInfos must be non-null.
     */
    public void initExhibitionHall(View view,RecyclerView recyclerView, List<EventReportDetailEntity> listInfos) {
        if (listInfos.size() > 0) {
            view.setVisibility(View.VISIBLE);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            ExhibitionHallAdapter exhibitionHallAdapter = new ExhibitionHallAdapter(mActivity, listInfos);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(exhibitionHallAdapter);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a match-parent Fresco image view with 10 dip rounded corners. The image, the
     * placeholder and the failure drawable are all stretched with FIT_XY.
     */
    private SimpleDraweeView getSimpleDraweeView() {
        int roundingWidth = XUtil.dip2px(mActivity, 10);
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(mActivity);
        simpleDraweeView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mActivity.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setFailureImage(mActivity.getResources().getDrawable(R.drawable.default_empty), ScalingUtils.ScaleType.FIT_XY)
                .setPlaceholderImage(mActivity.getResources().getDrawable(R.drawable.default_empty), ScalingUtils.ScaleType.FIT_XY)
                .build();
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(roundingWidth);
        hierarchy.setRoundingParams(roundingParams);

        simpleDraweeView.setHierarchy(hierarchy);
        return simpleDraweeView;
    }

    /**
     * Opens a url in ServiceActivity. A url containing XUtil.containUrl() opens only when the user
     * is logged in, and gets the extra web params appended. Example: "…/page?x=1" gets the params
     * added directly, while "…/page" gets "?" and then the params. When not logged in, nothing
     * opens. Any other url is passed through unchanged. mUrl must be non-null.
     */
    public void startWebActivity(String mUrl) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ServiceActivity.class);
        if (mUrl.contains(XUtil.containUrl())) {
            if (XUtil.checkUserIsLogin(mActivity)) {
                if (mUrl.contains("?")) {
                    intent.putExtra("target", mUrl + XUtil.getAppendWebUrlParams());
                } else {
                    intent.putExtra("target", mUrl + "?" + XUtil.getAppendWebUrlParams());
                }
                mActivity.startActivity(intent);
            }
        } else {
            intent.putExtra("target", mUrl);
            mActivity.startActivity(intent);
        }
    }

    private class MoreOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

}
