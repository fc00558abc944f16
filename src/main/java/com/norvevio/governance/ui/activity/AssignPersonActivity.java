/*
 * Lets the user tick people from the list passed in the launching intent under "personList" and
 * hands the ticked ones back to the caller. initView inflates one check-box row per person into
 * ll_contain and tags each box with its entity. The box's listener then adds that entity to
 * selectPersonList or removes it. Pressing assign with nothing selected only shows a toast;
 * otherwise the selection is returned under "selectPersonList" with result code 1002 and the
 * screen closes.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.model.entity.GridDictionaryEntity;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分配处理人员
 */
public class AssignPersonActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.txt_assign)
    TextView txt_assign;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;

    /**
     * 人员列表
     */
    private List<GridDictionaryEntity> personList;
    /**
     * 选择人员列表
     */
    private List<GridDictionaryEntity> selectPersonList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_person);
        unbinder = ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    public void initView() {
        // The extra must be present, because the loop below reads its size.
        personList = (List<GridDictionaryEntity>) getIntent().getSerializableExtra("personList");

        mBack.setOnClickListener(this);
        txt_assign.setOnClickListener(this);

        // Starting from an empty container makes each person appear exactly once.
        ll_contain.removeAllViews();
        for (int i = 0; i < personList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.include_check_person, null);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.ck_person);
            GridDictionaryEntity person = personList.get(i);
            checkBox.setText(person.getName());
            // The tag lets the listener recover which person its box stands for from the button it
            // is given.
            checkBox.setTag(person);

            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    GridDictionaryEntity person = (GridDictionaryEntity) buttonView.getTag();
                    if (isChecked) {
                        // Entries are added only on a change to checked, so a person is listed
                        // once unless personList itself holds them twice.
                        selectPersonList.add(person);
                    } else {
                        // remove(Object) drops the first element equal to this entity, so it
                        // depends on GridDictionaryEntity's equals.
                        selectPersonList.remove(person);
                    }
                    Logger.e("onCheckedChanged:" + selectPersonList.size());

                }
            });

            ll_contain.addView(view);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == txt_assign) {
            if (selectPersonList.size() == 0) {
                Toaster.showLong(mContext, "请选择分派人员");
            } else {
                Intent intent = new Intent();
                // The cast relies on the list being an ArrayList, which is Serializable.
                intent.putExtra("selectPersonList", (Serializable) selectPersonList);
                // Callers must test for result code 1002 to read the selection.
                setResult(1002, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
