/*
 * Hosts one MyCreateFragment in id_container_fragment under the tag "siteCollectFragment", and
 * finishes when the back area is tapped.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.ui.fragment.MyCreateFragment;

public class MyCreateActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(this);
        // 获取FragmentManager
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the tagged fragment itself, so this check
        // stops a second copy from being stacked on it.
        if (mFragmentManager.findFragmentByTag("siteCollectFragment") != null) {
            // Returning here still leaves the back listener set, because it was attached above.
            return;
        }
        // 开启事物
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();

        // 创建Fragment
        MyCreateFragment siteCollectFragment = new MyCreateFragment();
        // 添加Fragment
        mTransaction.add(R.id.id_container_fragment, siteCollectFragment, "siteCollectFragment");
        // 提交事物
        mTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }
}
