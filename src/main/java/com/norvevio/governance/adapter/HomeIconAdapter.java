/*
 * Shows home screen function cards, each with an icon and a name from a FunctionCardInfo.CardList.
 * Every row gets a fixed height derived from the screen width. Tapping a card opens a native
 * screen chosen by its jump key, or a web view when the jump type code is h5. Holder views are
 * looked up through ButterKnife binding.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.ui.activity.EventManageActivity;
import com.norvevio.governance.ui.activity.HouseManageListActivity;
import com.norvevio.governance.ui.activity.MyEventListActivity;
import com.norvevio.governance.ui.activity.PersonAuditListActivity;
import com.norvevio.governance.ui.activity.PersonManageActivity;
import com.norvevio.governance.ui.activity.VisitViewActivity;
import com.norvevio.governance.utils.XUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeIconAdapter extends BaseRecylerAdapter {

    /**
     * Screen width in pixels minus 30 dp, worked out once in the constructor; each row is half of
     * it tall.
     */
    float width;
    public HomeIconAdapter(Activity context, Object list) {
        super(context, list);
        width = mContext.getResources().getDisplayMetrics().widthPixels - XUtil.dip2px(mContext,30);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.
                main_fun_gridview_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new HomeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        HomeItemHolder homeItemHolder = (HomeItemHolder) baseHolder;
        final FunctionCardInfo.CardList cardList = (FunctionCardInfo.CardList) mList.get(position);
        // Example: on a 1080 px screen where 30 dp is 90 px, width is 990 and each row is 495 px
        // tall.
        homeItemHolder.itemView.getLayoutParams().height = (int) (width*0.5);
        homeItemHolder.im_fun.setImageURI(cardList.getIconUrl()==null?"":cardList.getIconUrl());
        homeItemHolder.txt_des.setText(cardList.getCardName());
        homeItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump keys are checked in a fixed order. getJumpType() is read only when none of
                // them matches, and a card with no matching key and a code other than h5 does
                // nothing.
                if("PersonManage".equals(cardList.getJumpUrl())){
                    Intent intent=new Intent(mContext,PersonManageActivity.class);
                    mContext.startActivity(intent);
                }else if("PersonAudit".equals(cardList.getJumpUrl())){
                    Intent intent=new Intent(mContext,PersonAuditListActivity.class);
                    mContext.startActivity(intent);
                }else if("HouseInfo".equals(cardList.getJumpUrl())){
                    Intent intent=new Intent(mContext,HouseManageListActivity.class);
                    mContext.startActivity(intent);
                }else if("EventCommit".equals(cardList.getJumpUrl())){
                    Intent intent=new Intent(mContext,MyEventListActivity.class);
                    mContext.startActivity(intent);
                }else if("EventManage".equals(cardList.getJumpUrl())){
                    Intent intent=new Intent(mContext,EventManageActivity.class);
                    mContext.startActivity(intent);
                }else if("h5".equals(cardList.getJumpType().getCode())){
                    Intent intent=new Intent(mContext, VisitViewActivity.class);
                    // The web address travels in the target extra.
                    intent.putExtra("target",cardList.getJumpUrl());
                    mContext.startActivity(intent);

                }
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    public void addAll(Object objects) {
        // The inserted range starts at the old size, so with 4 items and 3 added, positions 4 to 6
        // are announced. Nothing is notified when addAll leaves the list unchanged.
        int lastIndex = this.mList.size();
        if (this.mList.addAll((List) objects)) {
            notifyItemRangeInserted(lastIndex, ((List) objects).size());
        }
    }

    @Override
    public void clear() {
        // Clearing redraws the whole list instead of announcing a removed range.
        mList.clear();
        notifyDataSetChanged();
    }

    public Object getItemInfo(int position) {
        return mList.get(position);
    }

    /**
     * Fields are filled by the generated HomeIconAdapter$HomeItemHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class HomeItemHolder extends BaseRecyclerHolder {

        @BindView(R.id.im_fun)
        SimpleDraweeView im_fun;
        @BindView(R.id.txt_des)
        TextView txt_des;

        public HomeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
