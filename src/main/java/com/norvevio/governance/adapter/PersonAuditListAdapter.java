/*
 * Binds PersonInfo rows and a footer row, each normal row showing six text fields from the item.
 * Each row's click listener is built at bind time and, when tapped, picks from the item's audit
 * status the mode PersonDetailActivity opens in, passing the id and an isAudit flag as extras.
 * addAll and clear leave refreshing to the caller.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.ui.activity.PersonDetailActivity;

import java.util.List;

/**
 * Lists person–house bindings (PersonAuditListActivity, its history and search lists): name, audit
 * status, house, grid, resident type and apply time. A tap opens PersonDetailActivity with the
 * binding id; isAudit is "N" while the binding waits for audit (to_audit), else "Y" so the detail
 * shows the audit result. The click is not forwarded. A footer position gets the list-complete view.
 */
public class PersonAuditListAdapter extends BaseRecylerAdapter {

    public PersonAuditListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false) :
                LayoutInflater.from(mContext).inflate(R.layout.person_audit_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? new ViewHolder(view) : new PersonAuditHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // Footers have a plain ViewHolder and no item, so binding stops before the cast.
        if (isFooter(position)) {
            return;
        }
        PersonAuditHolder holder = (PersonAuditHolder) baseHolder;
        final PersonInfo person = (PersonInfo) mList.get(position);
        holder.txt_name.setText(person.getName());
        // A null audit status or resident type shows as empty text, so getDesc is never called on
        // null.
        holder.txt_status.setText(person.getAuditStatus() == null ? "" : person.getAuditStatus().getDesc());
        holder.txt_house.setText(person.getStructureFullName());
        holder.txt_grid.setText(person.getGridName());
        holder.txt_type.setText(person.getResidentType() == null ? "" : person.getResidentType().getDesc());
        holder.txt_time.setText(person.getApplyTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null status counts as waiting for audit, so it also sends "N"; the status is
                // read when tapped, from the item captured at bind time.
                boolean toAudit = person.getAuditStatus() == null || "to_audit".equals(person.getAuditStatus().getCode());
                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                // Extras are keyed "id" and "isAudit"; isAudit travels as a String, not a boolean.
                intent.putExtra("id", person.getId());
                intent.putExtra("isAudit", toAudit ? "N" : "Y");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Empty: each row has its own listener from onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Appends without notifying; the caller calls notifyDataSetChanged.
     */
    public void addAll(Object objects) {
        // The raw cast needs a List; element types are only checked by the cast in
        // onBindViewHolder.
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        // Empties the list without notifying.
        mList.clear();
    }

    private class PersonAuditHolder extends BaseRecyclerHolder {
        /**
         * One field per text view of person_audit_item, found by matching id.
         */
        TextView txt_name, txt_status, txt_house, txt_grid, txt_type, txt_time;

        public PersonAuditHolder(View itemView) {
            super(itemView);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            txt_house = (TextView) itemView.findViewById(R.id.txt_house);
            txt_grid = (TextView) itemView.findViewById(R.id.txt_grid);
            txt_type = (TextView) itemView.findViewById(R.id.txt_type);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
        }
    }
}
