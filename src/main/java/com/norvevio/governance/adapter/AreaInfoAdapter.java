/*
 * Recycler adapter for a mixed list of CityInfo and CityInfo.AreasInfo entries held in the base
 * class's mList, inflating area_item rows. Binding picks a branch by entry type: cities show their
 * label and first letter, areas show their label, and both hide the letter header. The divider
 * line is first reset to visible, then hidden at the end of the list or, for a city, before a
 * change of first letter. Taps on the name area put the bound object in the view's tag and call
 * mListener with 1 for a city and 2 for an area, so listeners read the entity from the tag rather
 * than a position.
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
import com.norvevio.governance.model.entity.CityInfo;
import com.norvevio.governance.utils.Logger;

import java.util.List;

public class AreaInfoAdapter extends BaseRecylerAdapter {

    public AreaInfoAdapter(Activity context, Object list_data) {
        super(context, list_data);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.area_item, parent, false) ;
        return view;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        AreaInfoHolder holder = new AreaInfoHolder(view) ;
        return holder;
    }

    @Override
    public void onClick(View v) {
        Logger.e(this.getClass().getName()+"---onclick");
        if(null!=mListener){
            // Reads an Integer position from the view's tag. This differs from the name-area
            // listeners below, which put the entity itself in the tag.
            mListener.onItemClick(v, (int)(v.getTag()));
        }
    }
    /**
     * Considers only CityInfo items. Returns -1 at the first null first letter, or when nothing
     * matches.
     */
    public int getPositionForSection(String section) {
        // Returns the first index in list order whose CityInfo letter equals section; for example,
        // [City 'A', Area, City 'C'] with section 'C' gives 2.
        for (int i = 0; i < mList.size(); i++) {
            if (!(mList.get(i) instanceof CityInfo))
                continue;
            CityInfo item = (CityInfo) mList.get(i);

            String l = item.getFirstLetter();
            if (l == null)
                return -1;
            if (l.equals(section)) {
                return i ;
            }
        }
        return -1;
    }
    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        Log.e("BaseRecylerAdapter", "onBindViewHolder1:"+String.valueOf(position));
        final AreaInfoHolder holder = (AreaInfoHolder) baseHolder;
        Object object = mList.get(position);
        // Reset before branching because holders are recycled; the checks below can only hide the
        // divider.
        holder.view_line.setVisibility(View.VISIBLE);
        if (object instanceof CityInfo) {
            final CityInfo cityInfo = (CityInfo) object;
            holder.txt_letter.setText(cityInfo.getFirstLetter());
            holder.txt_name.setText(cityInfo.getLabel());

            // The last row gets no divider. Otherwise the divider is hidden when the next entry is
            // a CityInfo with a different first letter, such as 'A' followed by 'B'; a following
            // AreasInfo keeps it.
            if (position == mList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            } else if (mList.get(position+1) instanceof CityInfo
                    && !cityInfo.getFirstLetter().equals(((CityInfo)mList.get(position+1)).getFirstLetter())) {
                holder.view_line.setVisibility(View.GONE);
            }
            holder.ll_letter.setVisibility(View.GONE);

            holder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // The tag carries the CityInfo for the listener, and 1 is a type code, not
                        // a position.
                        v.setTag(cityInfo);
                        mListener.onItemClick(v, 1);
                    }
                }
            });

        } else if (object instanceof CityInfo.AreasInfo) {
            final CityInfo.AreasInfo areasInfo = (CityInfo.AreasInfo) object;
            holder.txt_name.setText(areasInfo.getLabel());

            holder.ll_letter.setVisibility(View.GONE);

            if (position == mList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            }

            holder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        v.setTag(areasInfo);
                        // 2 marks an area click, and the AreasInfo travels in the tag.
                        mListener.onItemClick(v, 2);
                    }
                }
            });
        }
    }
    public void add(List<Object> addList) {
        mList.addAll(addList);
        notifyDataSetChanged();
    }
    /**
     * Returns the raw entry, which callers cast to CityInfo or CityInfo.AreasInfo; an out-of-range
     * index throws.
     */
    public Object get(int potion) {
        return mList.get(potion);
    }
    public void remove(int postion) {
        mList.remove(postion);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mList.clear();
    }
    private class AreaInfoHolder extends BaseRecyclerHolder {
        TextView txt_letter;
        TextView txt_name;
        LinearLayout ll_letter;
        RelativeLayout rl_name;
        View view_line;

        public AreaInfoHolder(View view) {
            super(view);
            txt_letter =view.findViewById(R.id.txt_letter) ;
            ll_letter=view.findViewById(R.id.ll_letter) ;
            txt_name =view.findViewById(R.id.txt_name) ;
            rl_name=view.findViewById(R.id.rl_name);
            view_line=view.findViewById(R.id.view_line);
        }
    }

}
