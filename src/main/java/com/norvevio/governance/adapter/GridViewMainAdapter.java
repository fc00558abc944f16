package com.norvevio.governance.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.ServiceFunction;
import com.norvevio.governance.utils.MenuFunUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * One page of the five-column home function grid; a tap opens the entry through
 * MenuFunUtil.goToFun.
 */
public class GridViewMainAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<ServiceFunction> mList;

    public GridViewMainAdapter(Activity context, List<ServiceFunction> list) {
        this.mActivity = context;
        this.mList = list;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.fun_gridview_item, parent, false);
            holder.id_simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.id_simpleDraweeView);
            holder.txtDes = (TextView) convertView.findViewById(R.id.txt_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A remote icon first, else the local resource id, else the default icon.
        if (serviceFunction.getFuncIcon() != null) {
            holder.id_simpleDraweeView.setImageURI(serviceFunction.getFuncIcon());
        } else if (serviceFunction.getId() != 0) {
            holder.id_simpleDraweeView.setImageURI(Uri.parse("res:///" + serviceFunction.getId()));
        } else {
            holder.id_simpleDraweeView.setImageURI(Uri.parse("res:///2131558454"));
        }
        holder.txtDes.setText(serviceFunction.getFuncTitle());
        // Set on every call so a reused cell opens the function it now shows.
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
        TextView txtDes;
    }
}
