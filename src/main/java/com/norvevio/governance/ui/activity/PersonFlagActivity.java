/*
 * Lets the user pick person marks from a list fetched from the server, add an optional remark, and
 * post both back over EventBus as PERSON_FLAG. initView requests the "person_mark" list and
 * restores an earlier selection and remark from the "personFlagPostInfo" extra. initTag builds the
 * tag adapter only once tagInfos is non-empty, so the tags appear when onSuccess stores the list
 * and calls it again. selectTagsList is shared state: the adapter reads it to preselect tags, and
 * the select listener rewrites it.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonFlagPostInfo;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PersonFlagActivity extends GetCamaraBaseActivity implements View.OnClickListener{

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.ed_content)
    MaxLengthEditText ed_content;
    /**
     * Empty until getAllMarks succeeds. Positions reported by the TagFlowLayout index into this
     * list.
     */
    private List<MarkEntity> tagInfos=new ArrayList<>();
    /**
     * Seeded from the incoming extra when it carries a selection, otherwise starts empty.
     */
    private List<MarkEntity> selectTagsList=new ArrayList<>();
    private HttpRequestCommon httpRequestCommon = new HttpRequestCommon(this, this);
    private PersonFlagPostInfo personFlagPostInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_flag);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(this);
        txt_save.setOnClickListener(this);
        // The request is sent before initTag runs below. That first initTag call finds tagInfos
        // empty and builds nothing.
        httpRequestCommon.getAllMarks("person_mark");
        if(getIntent().getSerializableExtra("personFlagPostInfo")!=null){
            personFlagPostInfo = (PersonFlagPostInfo) getIntent().getSerializableExtra("personFlagPostInfo");
            if(personFlagPostInfo.getSelectTagsList()!=null){
                selectTagsList = personFlagPostInfo.getSelectTagsList();
            }
            if(personFlagPostInfo.getRemark()!=null){
                ed_content.setText(personFlagPostInfo.getRemark());
            }
        }
        initTag();
    }

    private void initTag() {
        if (tagInfos != null && tagInfos.size() > 0) {
            mFlowLayout.setAdapter(new TagAdapter<MarkEntity>(tagInfos) {

                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag,
                            mFlowLayout, false);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, XUtil.dip2px(mContext, 30.0F));
                    tv.setLayoutParams(params);
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity markEntity) {
                    if(selectTagsList!=null){
                        for(MarkEntity markEntity1:selectTagsList){
                            // Matches by key rather than object, so entries restored from the
                            // extra still preselect the fetched tags with the same key.
                            if(markEntity1.getKey().equals(markEntity.getKey())){
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }
            });
            mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    if(selectTagsList==null){
                        selectTagsList=new ArrayList<>();
                    }
                    // The whole selection is rebuilt from the current position set on every
                    // change. For example, positions {0, 2} give tagInfos[0] and tagInfos[2].
                    selectTagsList.clear();
                    for (Integer select:selectPosSet){
                        selectTagsList.add(tagInfos.get(select));
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // Only the marks response is handled; any other type just closes the loading dialog.
        if (type == BlkConstant.TYPE_OF_GET_ALL_MARKS) {
            if(jsonObject!=null) {
                tagInfos = (List<MarkEntity>) jsonObject;
                initTag();
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }else if (txt_save == v) {
            // At least one mark is required; the remark may be left empty.
            if(selectTagsList==null||selectTagsList.size()==0){
                Toaster.showLong(mContext,"请选择人员标记");
                return;
            }
            // A new object is posted rather than the one received, carrying only the current
            // remark and selection.
            PersonFlagPostInfo personFlagPostInfo=new PersonFlagPostInfo();
            personFlagPostInfo.setRemark(ed_content.getText().toString());
            personFlagPostInfo.setSelectTagsList(selectTagsList);
            // Posted before finish(), so only subscribers registered at this moment receive the
            // marks.
            EventBus.getDefault().post(new MessageEvent<>(Constants.PERSON_FLAG, personFlagPostInfo));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
