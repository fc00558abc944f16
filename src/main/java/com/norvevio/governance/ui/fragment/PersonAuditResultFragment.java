/*
 * Lists audit records for one id, one inflated row per record inside ll_contain. initView reads
 * the "id" argument and asks HttpRequestPersonAudit for the records, with this fragment as
 * callback. onSuccess then builds the rows. Each row shows grid, apply time, audit time, auditor,
 * status description and opinion, plus a pass or reject icon chosen by the status code.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.model.entity.PersonAuditRecordEntity;

import java.util.List;

public class PersonAuditResultFragment extends BaseLazyFragment implements View.OnClickListener {

    @BindView(R.id.id_no_data)
    View id_no_data;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;

    private View rootView;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_audit_result, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // getArguments() must be set before the view is created, or this line throws. An absent
        // "id" key passes null to the request.
        String id = getArguments().getString("id");
        HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(getContext(),this);
        httpRequestPersonAudit.getPersonAuditRecord(id);

    }

    @Override
    public void onDestroy() {
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The type code is not checked, so any non-null payload is treated as a list of audit
        // records.
        if (jsonObject != null) {
            List<PersonAuditRecordEntity> personAuditRecordEntityList = (List<PersonAuditRecordEntity>) jsonObject;
            if (personAuditRecordEntityList != null && personAuditRecordEntityList.size() > 0) {
                // Old rows are cleared only when the new list has entries, so an empty or null
                // result leaves the previous rows on screen.
                ll_contain.removeAllViews();
                for (PersonAuditRecordEntity personAuditRecordEntity : personAuditRecordEntityList) {
                    // The row is inflated without a parent, so its root layout params are dropped
                    // and LinearLayout defaults apply when it is added below.
                    View view = getLayoutInflater().inflate(R.layout.include_audit_result, null);
                    TextView txt_grid = view.findViewById(R.id.txt_grid);
                    TextView txt_commit_time = view.findViewById(R.id.txt_commit_time);
                    TextView txt_audit_time = view.findViewById(R.id.txt_audit_time);
                    TextView txt_audit_person = view.findViewById(R.id.txt_audit_person);
                    TextView txt_result = view.findViewById(R.id.txt_result);
                    TextView txt_remarks = view.findViewById(R.id.txt_remarks);

                    ImageView im_status = view.findViewById(R.id.im_status);
                    txt_grid.setText(personAuditRecordEntity.getGridFullName());
                    txt_commit_time.setText(personAuditRecordEntity.getApplyTime());
                    txt_audit_time.setText(personAuditRecordEntity.getAuditTime());
                    txt_audit_person.setText(personAuditRecordEntity.getAuditUserRealName());
                    // getAuditStatus() must be non-null for every record, because both this line
                    // and the icon choice below dereference it.
                    txt_result.setText(personAuditRecordEntity.getAuditStatus().getDesc());
                    txt_remarks.setText(personAuditRecordEntity.getAuditOpinion());
                    // Codes other than the two matched here keep whatever image the row layout
                    // declares.
                    if ("not_approved".equals(personAuditRecordEntity.getAuditStatus().getCode())){
                        im_status.setImageResource(R.mipmap.audit_reject);
                    } else if ("approved".equals(personAuditRecordEntity.getAuditStatus().getCode())){
                        im_status.setImageResource(R.mipmap.audit_pass);
                    }
                     ll_contain.addView(view);
                }
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
