/*
 * Recycler adapter listing POI address results from the base class's mList, inflating
 * address_poi_item rows. Each bound PoiAddressInfo fills the name and address, hides the address
 * line when it is empty, and shows the select and token icons from the item's flags. Clicks reach
 * mListener in two ways: the row-level onClick reads an Integer position from the view tag, while
 * the name area's listener passes the bound position directly. The add, remove and clear helpers
 * change mList and then call notifyDataSetChanged so the list redraws.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.commonlib.utils.Logger;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.CityInfo;
import com.norvevio.governance.model.entity.PoiAddressInfo;

import java.util.List;

public class AddressPoiAdapter extends BaseRecylerAdapter {

    /**
     * list_data is passed unchanged to BaseRecylerAdapter.
     */
    public AddressPoiAdapter(Activity context, Object list_data) {
        super(context, list_data);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.address_poi_item, parent, false) ;
        return view;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        AddressInfoHolder holder = new AddressInfoHolder(view) ;
        return holder;
    }

    @Override
    public void onClick(View v) {
        Logger.e(this.getClass().getName()+"---onclick");
        if(null!=mListener){
            // Expects the clicked view's tag to hold an Integer position; a null tag fails the
            // unboxing cast and throws.
            mListener.onItemClick(v, (int)(v.getTag()));
        }
    }
    /**
     * Considers only CityInfo items. Returns -1 at the first such item with a null first letter,
     * or when no letter matches.
     */
    public int getPositionForSection(String section) {
        // Scans in list order and skips entries that are not CityInfo, so the first matching
        // letter wins; for example, [Poi, City 'A', City 'B'] with section 'B' returns 2.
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
        final AddressInfoHolder holder = (AddressInfoHolder) baseHolder;
        Object object = mList.get(position);
        // Entries of any other type are left unbound, so a recycled holder keeps what it showed
        // before.
        if (object instanceof PoiAddressInfo) {
            final PoiAddressInfo mPoiAddressInfo = (PoiAddressInfo) object;
            holder.txt_name.setText(mPoiAddressInfo.getName());

            // A null or empty address collapses the line to GONE instead of showing blank text.
            // The else branch restores VISIBLE because holders are recycled.
            if (TextUtils.isEmpty(mPoiAddressInfo.getAddress())) {
                holder.txt_address.setVisibility(View.GONE);
            } else {
                holder.txt_address.setText(mPoiAddressInfo.getAddress());
                holder.txt_address.setVisibility(View.VISIBLE);
            }

            // Both visibility branches are set explicitly so that a recycled row does not keep the
            // previous item's icon.
            if (mPoiAddressInfo.getIsSelect()) {
                holder.im_select.setVisibility(View.VISIBLE);
            }else {
                holder.im_select.setVisibility(View.GONE);
            }

            if (mPoiAddressInfo.getIsTokenShop()) {
                holder.im_token.setVisibility(View.VISIBLE);
            }else {
                holder.im_token.setVisibility(View.GONE);
            }


            // A new listener is attached on every bind, replacing the one left by the holder's
            // previous item.
            holder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onItemClick(v, position);
                    }
                }
            });

        }
    }
    public void add(List<PoiAddressInfo> addList) {
        mList.addAll(addList);
        notifyDataSetChanged();
    }
    public void add(List<PoiAddressInfo> addList,int potion) {
        // Inserts the whole batch starting at potion and shifts later items; potion must lie
        // within 0..size.
        mList.addAll(potion,addList);
        notifyDataSetChanged();
    }
    /**
     * Returns null when the list is empty. Otherwise the entry is cast, so an out-of-range index
     * or a non-PoiAddressInfo entry throws.
     */
    public PoiAddressInfo get(int potion) {
        if (mList.size()>0){
            return (PoiAddressInfo)mList.get(potion);
        }
        return null;
    }
    public void remove(int postion) {
        mList.remove(postion);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    private class AddressInfoHolder extends BaseRecyclerHolder {
        TextView txt_name;
        TextView txt_address;
        RelativeLayout rl_name;
        View view_line;
        ImageView im_select;
        ImageView im_token;

        public AddressInfoHolder(View view) {
            super(view);
            txt_name =view.findViewById(R.id.txt_name) ;
            txt_address =view.findViewById(R.id.txt_address) ;
            rl_name=view.findViewById(R.id.rl_name);
            im_select=view.findViewById(R.id.im_select);
            view_line=view.findViewById(R.id.view_line);
            im_token=view.findViewById(R.id.im_token);
        }
    }

}
