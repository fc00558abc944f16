package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.enums.MarksEnum;
import com.norvevio.governance.ui.activity.PersonManageDetailActivity;

import java.util.List;

/**
 * Lists persons (PersonManageActivity, PersonManageSearchListActivity) with name, sex, age,
 * resident type and marks, in the household row layout without its menu. A tap opens
 * PersonManageDetailActivity for the person with isManage "Y"; the click is not forwarded to the
 * activity. A footer position gets the list-complete view.
 */
public class PersonManageListAdapter extends BaseRecylerAdapter {

    public PersonManageListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false) :
                LayoutInflater.from(mContext).inflate(R.layout.house_person_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? new ViewHolder(view) : new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        if (isFooter(position)) {
            return;
        }
        final PersonHolder holder = (PersonHolder) baseHolder;
        final PersonInfo person = (PersonInfo) mList.get(position);
        holder.txt_name.setText(person.getName());
        holder.txt_sex.setText(person.getSex() == null ? "" : person.getSex().getDesc());
        holder.txt_age.setText(person.getAge());
        holder.txt_type.setText(person.getResidentType() == null ? "" : person.getResidentType().getDesc());
        holder.im_more.setVisibility(View.GONE);
        holder.line.setVisibility(View.VISIBLE);

        final List<MarkEntity> marksList = person.getMarks();
        if (marksList != null && marksList.size() > 0) {
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tag_view.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    // Same colours per mark level as the house lists; unknown levels look primary.
                    int drawable = R.drawable.shape_white_solid_conner_stroke;
                    int color = R.color.main_color;
                    final TextView tv = (TextView) mContext.getLayoutInflater().inflate(R.layout.layout_tag, holder.tag_view, false);
                    if (MarksEnum.success.getKey().equals(s.getLevel())) {
                        drawable = R.drawable.shape_success_solid_conner_stroke;
                        color = R.color.tip_color2;
                    } else if (MarksEnum.info.getKey().equals(s.getLevel())) {
                        drawable = R.drawable.shape_info_solid_conner_stroke;
                        color = R.color.tip_color;
                    } else if (MarksEnum.warning.getKey().equals(s.getLevel())) {
                        drawable = R.drawable.shape_warning_solid_conner_stroke;
                        color = R.color.orange;
                    } else if (MarksEnum.danger.getKey().equals(s.getLevel())) {
                        drawable = R.drawable.shape_white_solid_red_stroke;
                        color = R.color.red;
                    }
                    tv.setBackgroundResource(drawable);
                    tv.setTextColor(mContext.getResources().getColor(color));
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity s) {
                    return false;
                }
            });
        } else {
            holder.ll_tag.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonManageDetailActivity.class);
                intent.putExtra("id", person.getPersonId());
                intent.putExtra("isManage", "Y");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Appends without notifying; the caller calls notifyDataSetChanged.
     */
    public void addAll(Object objects) {
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        mList.clear();
    }

    private class PersonHolder extends BaseRecyclerHolder {
        TextView txt_name, txt_sex, txt_age, txt_type;
        ImageView im_more;
        View line;
        LinearLayout ll_tag;
        TagFlowLayout tag_view;

        public PersonHolder(View itemView) {
            super(itemView);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_sex = (TextView) itemView.findViewById(R.id.txt_sex);
            txt_age = (TextView) itemView.findViewById(R.id.txt_age);
            txt_type = (TextView) itemView.findViewById(R.id.txt_type);
            im_more = (ImageView) itemView.findViewById(R.id.im_more);
            line = itemView.findViewById(R.id.line);
            ll_tag = (LinearLayout) itemView.findViewById(R.id.ll_tag);
            tag_view = (TagFlowLayout) itemView.findViewById(R.id.tag_view);
        }
    }
}
