/*
 * Feeds a grid of service function tiles, each showing an icon and a title from a ServiceFunction
 * and opening that function through MenuFunUtil when tapped. Rows are recycled through a
 * ViewHolder kept as the view's tag.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.ServiceFunction;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.MenuFunUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class  FunctionGridViewAdapter extends BaseAdapter {

    private Activity mActivity;
    public RecyclerViewItemClickListener mListener;
    private List<ServiceFunction> mList;
    /**
     * Holds the holder of the row bound last; getView reassigns it on every call.
     */
    private ViewHolder holder;

    int screenWidth;

    public FunctionGridViewAdapter(Activity mContext, List<ServiceFunction> mList) {
        this.mActivity = mContext;
        this.mList = mList;
        // One third of the display width in pixels, logged when the adapter is created.
        screenWidth = (mContext.getWindowManager().getDefaultDisplay().getWidth()) / 3;
        Logger.e("screenWidth:" + screenWidth);
    }

    /**
     * Stores the listener; the tile click in getView goes to MenuFunUtil instead.
     */
    public void setOnItemClickListner(RecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ServiceFunction serviceFunction = mList.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.fun_gridview_item, null);
            holder.id_simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.id_simpleDraweeView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.id_iv_share_icon);
            holder.txtDes = (TextView) convertView.findViewById(R.id.txt_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (serviceFunction.getFuncIcon() != null) {
            holder.id_simpleDraweeView.setImageURI(serviceFunction.getFuncIcon());
        } else if (serviceFunction.getId() != 0) {
            holder.id_simpleDraweeView.setImageURI(Uri.parse("res:///" + serviceFunction.getId()));
        } else {
            holder.id_simpleDraweeView.setImageURI(Uri.parse("res:///" + R.mipmap.default_fun_icon));
        }

        holder.txtDes.setText(serviceFunction.getFuncTitle());
        // A new listener is set on every bind so a recycled row opens the function it now shows,
        // not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuFunUtil.goToFun(mActivity, serviceFunction);
            }
        });

        return convertView;

    }



    class ViewHolder {
        SimpleDraweeView id_simpleDraweeView;
        ImageView imageView;
        TextView txtDes;
    }



}
