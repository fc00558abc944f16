/*
 * Hosts a WebScrollFragment and configures it from the launching Intent. initView reads extras for
 * title visibility, title text, a back-target class name, a HouseInfo and a content string. It
 * wires the share and back buttons, then passes the fragment either a "url" or a "webString"
 * argument, depending on VerifyUtil.isUrl(target). The back button and system back both open the
 * class named in back_target when it is set, and finish if starting it fails. getHouseInfo exposes
 * the HouseInfo taken from the Intent.
 */
package com.norvevio.governance.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.ui.fragment.WebScrollFragment;
import com.norvevio.governance.utils.ShareUtil;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.view.dialog.ShareDialog;

/**
 * 通用的h5载体Activity
 */
public class ScrollServiceActivity extends BaseActivity implements View.OnClickListener {
    private ImageView im_return; // 返回
    @BindView(R.id.left_rl)
    RelativeLayout ll_back; // 返回

    private RelativeLayout rl_title;
    private WebScrollFragment mWebFragment;
    private ImageView btn_right;
    private ShareUtil mShareUtil = new ShareUtil();
    /**
     * Filled from the fragment's current page when share is pressed.
     */
    String mUrl = null;
    /**
     * A class name inside this app's package. Empty means the usual back behaviour.
     */
    String mBackTarget = "";
    /**
     * Taken from the Intent, exposed through getHouseInfo and cleared in onDestroy.
     */
    HouseInfo mHouseInfo;
    private ShareDialog dialog;
    @BindView(R.id.text_title)
    TextView text_title;
    /**
     * Stays empty unless the Intent carries it, and is only used when target does not pass the URL
     * check.
     */
    String webString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_scroll);
        unbinder = ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);

        //是否展示标题
        if (getIntent().hasExtra("hasTitle")) {
            // The title bar is shown only when the extra is present and true. Otherwise it keeps
            // its state from the layout.
            boolean hasTitle = getIntent().getBooleanExtra("hasTitle", false);
            if (hasTitle) {
                rl_title.setVisibility(View.VISIBLE);
            }
        }

        if (getIntent().hasExtra("back_target")) {
            mBackTarget = getIntent().getStringExtra("back_target");
        }

        if (getIntent().hasExtra("mHouseInfo")) {

            // The cast assumes the extra holds a HouseInfo.
            mHouseInfo = (HouseInfo) getIntent().getSerializableExtra("mHouseInfo");
        }

        if (getIntent().hasExtra("title")) {
            text_title.setText(getIntent().getStringExtra("title"));
        }
        if (getIntent().hasExtra("webString")) {
            webString = getIntent().getStringExtra("webString");
        }

        btn_right = (ImageView) findViewById(R.id.btn_right);

        btn_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Reads the URL at click time, so sharing uses the page the user has moved to, not
                // the first target.
                mUrl = mWebFragment.getNowUrl();
                share();
            }
        });

        ll_back.setOnClickListener(this);


        FragmentManager mFragmentManager = getSupportFragmentManager();

        // Null when the extra is missing, and the branch taken then depends on VerifyUtil.isUrl.
        String target = getIntent().getStringExtra("target");

        if (VerifyUtil.isUrl(target)) { // 判断是否为合法url

            if (mWebFragment == null) {
                mWebFragment = new WebScrollFragment();
            }


            Bundle mBundle = new Bundle();


            mBundle.putString("url", target);
            mWebFragment.setArguments(mBundle);
            // replace leaves this fragment as the only one in the container.
            mFragmentManager.beginTransaction().replace(R.id.id_container_service, mWebFragment).commit();


        } else {
            if (mWebFragment == null) {
                mWebFragment = new WebScrollFragment();
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("webString", webString);
            mWebFragment.setArguments(mBundle);
            mFragmentManager.beginTransaction().replace(R.id.id_container_service, mWebFragment).commit();
        }


    }

    public HouseInfo getHouseInfo() {
        return mHouseInfo;
    }

    private void share() {
        // The link is used as the share target and in the text, with the app name added to the
        // title.
        dialog = new ShareDialog(this, mUrl, "该分享来自" + this.getResources().getString(R.string.app_name),
                "商品链接:" + mUrl, null);
        dialog.setShareUtil(mShareUtil);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops these references once the activity is destroyed.
        mWebFragment = null;
        mHouseInfo = null;
    }

    @Override
    public void onClick(View v) {
        if (v == ll_back) {
            // Unlike onBackPressed, this falls back to finish() instead of super.onBackPressed()
            // when there is no back target.
            if (TextUtils.isEmpty(mBackTarget)) {
                finish();
            } else {
                // The component is looked up in this app's own package. This activity stays in the
                // stack after starting it, unless startActivity throws and finish runs.
                ComponentName componentName = new ComponentName(getPackageName(), mBackTarget);
                Intent intent = new Intent();
                intent.setComponent(componentName);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    finish();
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(mBackTarget)) {
            ComponentName componentName = new ComponentName(getPackageName(), mBackTarget);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            try {
                startActivity(intent);
            } catch (Exception e) {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
