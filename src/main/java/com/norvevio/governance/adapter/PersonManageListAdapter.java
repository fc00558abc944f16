/*
 * Extends the household list so that each position is either the footer or a normal row. The
 * footer goes through its own layout and holder, and all other inflation and binding is left to
 * the parent. The type chosen in getItemViewType decides the path through getView and
 * createViewHolder. onBindViewHolder repeats the isFooter check so the parent binds only person
 * rows, and then attaches the row's click listener.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.ui.activity.PersonManageDetailActivity;

/**
 * Lists persons (PersonManageActivity, PersonManageSearchListActivity): the household rows without
 * their menu, plus the list-complete footer. A tap opens PersonManageDetailActivity for the person
 * with isManage "Y"; the click is not forwarded to the activity.
 */
public class PersonManageListAdapter extends HouseHoldListAdapter {

    public PersonManageListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // isFooter is checked first and every other position becomes TYPE_NORMAL, so only these
        // two view types ever come out of this adapter.
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        // The footer is inflated from list_complete_bottom with attachToRoot false, leaving the
        // RecyclerView to attach it.
        return viewType == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false) :
                super.getView(parent, viewType);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? new ViewHolder(view) : super.createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // Footer positions return before the cast below, so mList.get and the PersonInfo cast run
        // only for person rows.
        if (isFooter(position)) {
            return;
        }
        super.onBindViewHolder(baseHolder, position);
        // final so the anonymous listener can capture it; each bind replaces the row's previous
        // listener, so a recycled row opens the person now bound to it.
        final PersonInfo person = (PersonInfo) mList.get(position);
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonManageDetailActivity.class);
                intent.putExtra("id", person.getPersonId());
                intent.putExtra("isManage", "Y");
                mContext.startActivity(intent);
            }
        });
    }
}
