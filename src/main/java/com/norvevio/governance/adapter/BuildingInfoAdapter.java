/*
 * Shows a flat list that mixes community, building-part and house entries in one row layout,
 * choosing text and click behaviour from each item's class. A tap on a row's name area stores the
 * entity in the tapped view's tag and reports a level code to mListener: 1 for a community, 2 for
 * a part, 3 for a house. The divider under a row depends on the row after it.
 * getPositionForSection finds the first row whose index key matches, for jumping to a letter or
 * part. add and remove refresh the whole list, while clear does not.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.CommunityInfo;
import com.norvevio.governance.utils.Logger;

import java.util.List;

public class BuildingInfoAdapter extends BaseRecylerAdapter {
    public BuildingInfoAdapter(Activity context, Object list) {
        super(context,list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.area_item, parent, false);
        return view;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        BuildingInfoHolder hold = new BuildingInfoHolder(view);
        return hold;
    }

    /**
     * Treats the view tag as an Integer position, so a tag of another type throws
     * ClassCastException. The row listeners set in onBindViewHolder pass a level code instead of a
     * position.
     */
    @Override
    public void onClick(View v) {
        Logger.e(getClass().getName()+"---onclick");
        if (mListener != null) {
            mListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        Log.e("BaseRecylerAdapter", "onBindViewHolder1:" + String.valueOf(position));
        BuildingInfoHolder holder = (BuildingInfoHolder) baseHolder;
        // Items of any other class match no branch, so a recycled holder keeps the text and
        // listener of the row it last showed.
        Object object = mList.get(position);
        if (object instanceof CommunityInfo) {//区域
            final CommunityInfo communityInfo = (CommunityInfo) object;
            holder.txt_letter.setText(communityInfo.getFirstLetter());
            holder.txt_name.setText(communityInfo.getCommunityName());

            // The divider is drawn only between two communities that share a first letter. For
            // example, letters "A","A","B" give visible, gone, gone.
            if (position == mList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                // The next item is cast to CommunityInfo, so a community row followed by a part or
                // house row throws ClassCastException.
                if (!communityInfo.getFirstLetter().equals(((CommunityInfo) mList.get(position + 1)).getFirstLetter())) {//不相等
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            }
            // The letter header is hidden in every branch, even though the community branch still
            // sets its text.
            holder.ll_letter.setVisibility(View.GONE);
            holder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The listener reads the entity from the view's tag. The second argument
                        // is the level code, not the row position.
                        v.setTag(communityInfo);
                        mListener.onItemClick(v, 1);
                    }

                }
            });
        } else if (object instanceof CommunityInfo.PartsInfo) {//栋
            final CommunityInfo.PartsInfo partsInfo = (CommunityInfo.PartsInfo) object;
            holder.txt_name.setText(partsInfo.getStructureName());

            if (position == mList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                // Part and house rows show a divider on every row except the last, without
                // comparing neighbours.
                holder.view_line.setVisibility(View.VISIBLE);
            }
            holder.ll_letter.setVisibility(View.GONE);
            holder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        v.setTag(partsInfo);
                        mListener.onItemClick(v, 2);
                    }
                }
            });

        } else if (object instanceof CommunityInfo.HousesInfo) {//房
            final CommunityInfo.HousesInfo housesInfo = (CommunityInfo.HousesInfo) object;
            holder.txt_name.setText(housesInfo.getStructureName());
            holder.ll_letter.setVisibility(View.GONE);
            if (position == mList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
            holder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        v.setTag(housesInfo);
                        mListener.onItemClick(v, 3);
                    }
                }
            });
        }
    }

    private class BuildingInfoHolder extends BaseRecyclerHolder {
        TextView txt_letter;
        LinearLayout ll_letter;
        TextView txt_name;
        RelativeLayout rl_name;
        View view_line;

        public BuildingInfoHolder(View itemView) {
            super(itemView);
            txt_letter = (TextView) itemView.findViewById(R.id.txt_letter);
            ll_letter = (LinearLayout) itemView.findViewById(R.id.ll_letter);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            rl_name = (RelativeLayout) itemView.findViewById(R.id.rl_name);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Type 1 compares each CommunityInfo's first letter and type 2 each BuildingInfo's part name,
     * returning the index of the first match or -1. Any other type leaves the key null, so the
     * loop returns -1 at index 0. An empty list also gives -1. For example, letters "A","B","B"
     * with section "B" return 1.
     */
    public int getPositionForSection(String section,int type) {

        for (int i = 0; i < this.mList.size(); i++) {
            String sortStr=null;
            if(type==1){
                sortStr = ((CommunityInfo) mList.get(i)).getFirstLetter();
            }else if(type==2){
                sortStr = ((CommunityInfo.BuildingInfo) mList.get(i)).getPartName();
            }
            // A null key stops the search at once with -1, even if a later row would match.
            if(sortStr==null){
                return -1;
            }
            if (sortStr.equals(section)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Appends the items and rebinds the whole list.
     */
    public void add(List<Object> object) {
        this.mList.addAll(object);
        notifyDataSetChanged();
    }

    public Object get(int position) {
        return mList.get(position);
    }

    public void remove(int position) {
        this.mList.remove(position);
        notifyDataSetChanged();
    }

    //清空adapter
    @Override
    public void clear() {
        // Unlike add and remove, this does not call notifyDataSetChanged, so the caller must
        // refresh the view.
        mList.clear();

    }
}
