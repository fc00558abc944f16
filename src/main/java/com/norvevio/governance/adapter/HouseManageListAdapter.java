/*
 * Lists houses, one row each, showing resident count, full structure name, condition and type,
 * grid name and colored mark tags. Positions for which isFooter is true form footer rows with
 * their own layout and holder. getItemViewType, getView and createViewHolder all use the same
 * footer type test, and onBindViewHolder leaves footer rows unbound. Tapping a house row opens the
 * house's detail screen with editing enabled.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.enums.MarksEnum;
import com.norvevio.governance.ui.activity.HousePersonDetailActivity;

import java.util.List;

public class HouseManageListAdapter extends BaseRecylerAdapter {

    public HouseManageListAdapter(Activity context, Object list) {
        super(context, list);
    }


    /**
     * TYPE_FOOTER_VIEW marks the footer type. getView and createViewHolder switch on the same
     * value, so all three must change together.
     */
    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return TYPE_FOOTER_VIEW;
        }
        return TYPE_NORMAL;
    }


    @Override
    public View getView(ViewGroup parent, int viewType) {
        // Footer positions get the list_complete_bottom layout; every other type gets
        // house_manage_item.
        return viewType == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false) :
                LayoutInflater.from(mContext).inflate(R.layout.house_manage_item, parent, false);

    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        // The holder must follow the same type test as getView; otherwise the cast to
        // HouseManageHolder during binding fails.
        return viewType == TYPE_FOOTER_VIEW ? new ViewHolder(view) : new HouseManageHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // Only non-footer positions read mList, so footer positions need no list item.
        if (!isFooter(position)) {
            final HouseManageHolder houseManageHolder = (HouseManageHolder) baseHolder;

            // mList must hold a HouseInfo at every non-footer position.
            final HouseInfo houseInfo = (HouseInfo) mList.get(position);
            // The count gets the "人" (persons) suffix, so 3 becomes "3人".
            houseManageHolder.txt_count.setText(houseInfo.getResidentCount() + "人");
            houseManageHolder.txt_house.setText(houseInfo.getStructureFullName());
            String houseCondition;
            // A null condition or type becomes an empty string, so the text logic below only tests
            // for emptiness.
            if (houseInfo.getHouseCondition() == null) {
                houseCondition = "";
            } else {
                houseCondition = houseInfo.getHouseCondition().getDesc();
            }

            String houseType;
            if (houseInfo.getHouseType() == null) {
                houseType = "";
            } else {
                houseType = houseInfo.getHouseType().getDesc();
            }

            // The text is cleared first because a recycled row may still show another house. If
            // both parts are present the result is "condition、type", for example "A、B". If only
            // one is present it is shown alone. If neither is present the text stays empty.
            houseManageHolder.txt_house_info.setText("");
            if (!TextUtils.isEmpty(houseCondition)) {
                houseManageHolder.txt_house_info.setText(houseCondition);
            }
            if (!TextUtils.isEmpty(houseType)) {
                if (!TextUtils.isEmpty(houseCondition)) {
                    houseManageHolder.txt_house_info.setText(houseManageHolder.txt_house_info.getText() + "、" + houseType);
                } else {
                    houseManageHolder.txt_house_info.setText(houseType);
                }
            }
            houseManageHolder.txt_gird.setText(houseInfo.getGridFullName());

            final List<MarkEntity> marksList = houseInfo.getMarks();
            // Only a null list hides the tag row. Any non-null list, even an empty one, shows
            // ll_tag and gets a new TagAdapter.
            if (marksList != null) {
                houseManageHolder.ll_tag.setVisibility(View.VISIBLE);
                houseManageHolder.tag_view.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                    @Override
                    public View getView(FlowLayout parent, int position, MarkEntity s) {
                        int drawable = R.drawable.shape_white_solid_conner_stroke;
                        int color = R.color.main_color;
                        final TextView tv = (TextView) mContext.getLayoutInflater().inflate(R.layout.layout_tag, houseManageHolder.tag_view, false);
                        if(MarksEnum.primary.getKey().equals(s.getLevel())){
                            drawable = R.drawable.shape_white_solid_conner_stroke;
                            color = R.color.main_color;
                        }else if(MarksEnum.success.getKey().equals(s.getLevel())){
                            drawable = R.drawable.shape_success_solid_conner_stroke;
                            color = R.color.tip_color2;
                        }else if(MarksEnum.info.getKey().equals(s.getLevel())){
                            drawable = R.drawable.shape_info_solid_conner_stroke;
                            color = R.color.tip_color;
                        }else if(MarksEnum.warning.getKey().equals(s.getLevel())){
                            drawable = R.drawable.shape_warning_solid_conner_stroke;
                            color = R.color.orange;
                        }else if(MarksEnum.danger.getKey().equals(s.getLevel())){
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
                houseManageHolder.ll_tag.setVisibility(View.GONE);
            }

            houseManageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HousePersonDetailActivity.class);
                    // Opens the house detail screen with isEdit "Y" and the house ID under "id".
                    // The listener keeps the houseInfo from this bind.
                    intent.putExtra("isEdit", "Y");
                    intent.putExtra("id", houseInfo.getHouseId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Loads the drawable, sets its bounds to its intrinsic width and height (setCompoundDrawables
     * draws only within bounds that are set), and places it on the left of the given text view.
     */
    private void setDrawable(TextView txt_thumbs_up, int res) {
        Drawable drawable = mContext.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        txt_thumbs_up.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Appends a List of items without calling notifyDataSetChanged, so the caller must refresh the
     * view afterwards.
     */
    public void addAll(Object objects) {
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        // Also leaves the refresh to the caller.
        mList.clear();
    }

    /**
     * ButterKnife fills the annotated fields by ID in the constructor.
     */
    class HouseManageHolder extends BaseRecyclerHolder {
        @BindView(R.id.txt_count)
        TextView txt_count;
        @BindView(R.id.txt_house)
        TextView txt_house;
        @BindView(R.id.txt_house_info)
        TextView txt_house_info;
        @BindView(R.id.txt_gird)
        TextView txt_gird;
        @BindView(R.id.tag_view)
        TagFlowLayout tag_view;
        @BindView(R.id.ll_tag)
        LinearLayout ll_tag;

        public HouseManageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
