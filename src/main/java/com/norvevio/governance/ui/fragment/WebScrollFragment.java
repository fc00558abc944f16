/*
 * Shows a detail page made of an image banner pager, name, address and phone views, and a WebView.
 * onCreateView takes HouseInfo from the host when that host is a ScrollServiceActivity, registers
 * click listeners on the phone and message icons, and builds the banner. The WebView is loaded
 * only when onSuccess receives result type 2032, using the "url" argument. onDestroy stops the
 * banner's automatic rotation before the base teardown.
 */
package com.norvevio.governance.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.BannerViewPagerAdapter;
import com.norvevio.governance.base.BaseWebDataFragment;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.ui.activity.ScrollServiceActivity;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.AutoViewPager;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment嵌入webview
 */
public class WebScrollFragment extends BaseWebDataFragment implements View.OnClickListener {


    private static final String URL_PARAM = "url";
    @BindView(R.id.id_webview)
    WebView mWebView;

    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.txt_tel)
    TextView txt_tel;
    @BindView(R.id.im_phone)
    ImageView im_phone;
    @BindView(R.id.im_message)
    ImageView im_message;
    @BindView(R.id.id_viewpager_banner)
    AutoViewPager mViewpagerBanners;
    @BindView(R.id.im_place)
    ImageView im_place;
    @BindView(R.id.id_radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.txt_im_count)
    TextView txt_im_count;


    /**
     * Read from the arguments only inside onSuccess, not during view creation.
     */
    private String mTargetUrl;
    /**
     * Never assigned a value in this class, so initWebView receives null for it.
     */
    private String webString;

    private HouseInfo mHouseInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_scroll, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        try {
            // Other host activities leave mHouseInfo null.
            if(getActivity() instanceof ScrollServiceActivity){
                ScrollServiceActivity activity = (ScrollServiceActivity) getActivity();
                mHouseInfo = activity.getHouseInfo();
            }
            im_phone.setOnClickListener(this);
            im_message.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initBanner();
        return rootView;
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        switch (type) {
            case 2032://查询房屋详情
                HouseInfo houseInfo = (HouseInfo) jsonObject;
                mTargetUrl = getArguments().getString(URL_PARAM);
                // Passes null in place of a refresh layout, so this page is set up without pull to
                // refresh.
                initWebView(mWebView, mTargetUrl, webString, null, true);
                break;
            default:
                break;
        }


    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    /**
     * Builds one SimpleDraweeView per image URL and hands them to the pager together with a
     * matching list of empty strings. For 3 URLs the count text reads "共3张", three 8dp radio dots
     * with ids 0 to 2 are added, and the first is checked. Then copies of the first two URLs are
     * appended, giving 5 pages. With the list created empty here, the adapter receives no pages
     * and rotation does not start.
     */
    public void initBanner() {
        final List<String> urls = new ArrayList<>();
        List<ImageView> imageViews = new ArrayList<>();
        radioGroup.removeAllViews();
        List<String> imageUrls = new ArrayList<>();
        if ((imageUrls != null && imageUrls.size() > 0)) {
            im_place.setVisibility(View.GONE);
            if (imageUrls.size() > 1) {
                txt_im_count.setText("共" + String.valueOf(imageUrls.size()) + "张");
                txt_im_count.setVisibility(View.VISIBLE);
                for (int i = 0; i < imageUrls.size(); i++) {
                    RadioButton tempButton = new RadioButton(getActivity());
                    tempButton.setBackgroundResource(R.drawable.selector_radio);
                    tempButton.setButtonDrawable(null);
                    // Each button's id equals its index, so the position in the group matches the
                    // id.
                    tempButton.setId(i);
                    if (i == 0) {
                        tempButton.setChecked(true);
                    }
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                            XUtil.dip2px(getActivity(), 8), XUtil.dip2px(getActivity(), 8));
                    params.setMargins(XUtil.dip2px(getActivity(), 6), 0, 0, 0);
                    radioGroup.addView(tempButton, params);
                }
            } else {
                txt_im_count.setVisibility(View.GONE);
            }
            // The group is hidden even after the dots have been added.
            radioGroup.setVisibility(View.GONE);
            if (imageUrls.size() > 1) {
                imageUrls.add(imageUrls.get(0));
                imageUrls.add(imageUrls.get(1));
            }
            for (String advert : imageUrls) {

                SimpleDraweeView imageView = new SimpleDraweeView(getActivity());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                        .setFailureImage(getResources().getDrawable(R.mipmap.empty_photo_banner), ScalingUtils.ScaleType.FIT_XY).build();
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                hierarchy.setPlaceholderImage(R.mipmap.empty_photo_banner);
                imageView.setHierarchy(hierarchy);
                // Uri.parse throws a NullPointerException on null, so a missing URL becomes an
                // empty one and the hierarchy shows its failure or placeholder image instead.
                if (advert == null) {
                    advert = "";
                }
                imageView.setImageURI(Uri.parse(advert));
                imageViews.add(imageView);
                urls.add("");
            }
        }

        mViewpagerBanners.setAdapter(new BannerViewPagerAdapter(getActivity(),
                Arrays.asList(imageViews.toArray(new View[0])), urls));
        // Rotation with a value of 3000 starts only when there is more than one page.
        if (imageViews.size() > 1) {
            mViewpagerBanners.setTime(3000);
            mViewpagerBanners.startTurn();

        }
    }

    @Override
    public void onDestroy() {
        webString = null;
        mHouseInfo = null;
        // Stops rotation while the pager binding is still available, before the base class tears
        // down.
        mViewpagerBanners.stopTurn();
        super.onDestroy();
    }

    public String getNowUrl() {
        return mNowUrl;
    }

    @Override
    public void onClick(View v) {
        // Dials whatever text txt_tel currently shows through XUtil.startCall.
        if(v == im_phone){
            XUtil.startCall(getActivity(),txt_tel.getText().toString());
        }
    }

}
