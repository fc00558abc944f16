/*
 * Approves a person audit, given by the "id" intent extra. It first loads all marks of kind
 * person_mark and shows them as selectable tags. Saving requires at least one selected tag. It
 * sends the comma-joined mark keys, the remark text and the status approved. onSuccess dispatches
 * on the request type. When the mark list arrives, the tags are built. When the audit succeeds, a
 * PERSON_AUDIT_RESULT event is posted so the pending list reloads, and the screen closes.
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
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PersonAuditPassActivity extends GetCamaraBaseActivity implements View.OnClickListener {

    /**
     * Replaced by the server list in onSuccess. Tag positions reported by the flow layout index
     * into this list.
     */
    private List<MarkEntity> tagInfos = new ArrayList<>();
    /**
     * The marks currently selected, rebuilt from scratch on every selection change.
     */
    private List<MarkEntity> selectTagsList = new ArrayList<>();
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.ed_content)
    MaxLengthEditText ed_content;
    private String id;
    private HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(this, this);
    private HttpRequestCommon httpRequestCommon = new HttpRequestCommon(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_audit_pass);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // The audit id from the launching intent, sent unchanged with the approval request.
        id = getIntent().getStringExtra("id");
        mBack.setOnClickListener(this);
        txt_save.setOnClickListener(this);
        // The tags only appear after this request returns, through onSuccess and then initTag.
        httpRequestCommon.getAllMarks("person_mark");
    }

    private void initTag() {
        // If no marks were returned, no adapter is set and nothing can be selected, so save keeps
        // showing the "select a mark" toast.
        if (tagInfos != null && tagInfos.size() > 0) {
            mFlowLayout.setAdapter(new TagAdapter<MarkEntity>(tagInfos) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag,
                            mFlowLayout, false);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, XUtil.dip2px(mContext, 30.0F));
                    tv.setLayoutParams(params);
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity s) {
                    // Pre-selects a tag when its key matches a mark already in selectTagsList. On
                    // the first build that list is empty, so no tag starts selected.
                    if (selectTagsList == null) {
                        return false;
                    } else {
                        for (MarkEntity markEntity : selectTagsList) {
                            if (markEntity.getKey().equals(s.getKey())) {
                                return true;
                            }
                        }
                        return false;
                    }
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
                    if (selectTagsList == null) {
                        selectTagsList = new ArrayList<>();
                    }
                    // Cleared and refilled from the reported positions. For example, positions {0,
                    // 2} select tagInfos.get(0) and tagInfos.get(2), in the set's iteration order.
                    selectTagsList.clear();
                    Iterator<Integer> it = selectPosSet.iterator();
                    while (it.hasNext()) {
                        Integer select = it.next();
                        selectTagsList.add(tagInfos.get(select));
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == txt_save) {
            // Stops here with a toast asking the user to pick a mark; the request is never sent
            // without at least one key.
            if (selectTagsList == null || selectTagsList.size() == 0) {
                Toaster.showLong(mContext, "请选择人员标记");
                return;
            }
            StringBuilder stringBuilder=new StringBuilder();
            for(MarkEntity markEntity:selectTagsList){
                stringBuilder.append(markEntity.getKey());
                stringBuilder.append(",");
            }
            // Removes the trailing comma. For example, keys a and b build "a,b," and send "a,b".
            // The list is known to be non-empty here, so the length is at least 2.
            String personMarkCodes=stringBuilder.substring(0,stringBuilder.length()-1);
            // Sends the intent id, the joined keys, the remark text and the status approved.
            httpRequestPersonAudit.personHouseBindAudit(id,personMarkCodes,ed_content.getText().toString(),"approved");
            showLoadingDialog();
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_PERSON_HOUSE_BIND_AUDIT) {
            // PersonAuditListActivity subscribes to this event and reloads its first page.
            // Finishing afterwards returns the user to that refreshed list.
            EventBus.getDefault().post(new MessageEvent<String>(Constants.PERSON_AUDIT_RESULT, ""));
            finish();
        } else if (type == BlkConstant.TYPE_OF_GET_ALL_MARKS) {//所有标记
            // A null mark list is ignored, so no tags are built.
            if (object != null) {
                tagInfos = (List<MarkEntity>) object;
                initTag();
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // Only a failed approval shows the error to the user; a failed mark load just closes the
        // loading dialog.
        if (type == BlkConstant.TYPE_OF_PERSON_HOUSE_BIND_AUDIT) {
            XUtil.toasterMsg(mContext, errorMsg);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog still showing from a pending request before the activity is
        // destroyed.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
