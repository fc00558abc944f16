/*
 * Backs a grid of service-function tiles, each showing an icon and a title. Clicking a tile hands
 * it to mListener or starts ServiceActivity with the tile's target. The public flag isProperty
 * picks the tile layout, and useSimpleDraweeView picks how the icon is loaded. isResources adds a
 * "goBack" extra to launched intents. Targets that are not URLs only show a toast, and
 * announcement tiles are matched before any URL routing.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.utils.DownImageUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.utils.XUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 大网格适配器
 */
public class CommonGridViewAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<ServiceFunction> mList;
    /**
     * Reused for every getView call, so the field is valid only during the call that set it.
     */
    private ViewHolder holder;
    public RecyclerViewItemClickListener mListener;
    private boolean isResources;
    public boolean useSimpleDraweeView = false;
    public boolean isProperty = false;

    public CommonGridViewAdapter(Activity mContext, List<ServiceFunction> mList) {
        this.mActivity = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListner(RecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    public void setIsResource(boolean isResources) {
        this.isResources = isResources;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ServiceFunction getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ServiceFunction serviceFunctions = mList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout flag is read only when a new view is inflated, so recycled tiles keep the
            // layout they were created with. Both layouts are looked up for the same three ids.
            if (isProperty) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.fun_gridview_item, null);
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.share_gridview_item, null);
            }
            holder.id_simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.id_simpleDraweeView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.id_iv_share_icon);
            holder.txtDes = (TextView) convertView.findViewById(R.id.txt_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (useSimpleDraweeView) {
            holder.id_simpleDraweeView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.id_simpleDraweeView.setImageURI(Uri.parse(serviceFunctions.getFuncIcon()));
        } else {
            holder.id_simpleDraweeView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // An icon starting with "http" is downloaded through DownImageUtil. Any other value is
            // loaded from assets under "defaultImage/", so "repair.png" reads
            // "defaultImage/repair.png". If loading returns no bitmap, the tile shows
            // default_empty.
            if (serviceFunctions.getFuncIcon() != null) {
                Bitmap bitmap;
                if (serviceFunctions.getFuncIcon().startsWith("http")) {
                    bitmap = DownImageUtil.returnBitmap(Uri.parse(serviceFunctions.getFuncIcon()));
                } else {
                    bitmap = XUtil.getImageFromAssetsFile(mActivity, "defaultImage" + "/" + serviceFunctions.getFuncIcon());
                }
                if (bitmap != null) {
                    holder.imageView.setImageBitmap(bitmap);
                } else {
                    holder.imageView.setImageResource(R.drawable.default_empty);
                }
            } else {
                // With no icon string, the item's id is used as a drawable resource id.
                holder.imageView.setImageResource(serviceFunctions.getId());
            }
        }

        holder.txtDes.setText(serviceFunctions.getFuncTitle());
        // A new listener is set on each bind so it captures the current position and item of a
        // recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Announcement tiles are recognised by target "gonggao" or the announcement title
                // and never reach the URL routing below.
                if ("gonggao".equals(serviceFunctions.getTarget()) || "社区公告".equals(serviceFunctions.getFuncTitle())) {
                    if (XUtil.checkUserIsLogin(mActivity)) {

                    }
                } else if (VerifyUtil.isUrl(serviceFunctions.getTarget())) {
                    // A registered listener takes precedence over launching. It receives this
                    // adapter in the view's tag and the tile position.
                    if (mListener != null) {
                        v.setTag(CommonGridViewAdapter.this);
                        mListener.onItemClick(v, position);
                    } else {
                        //开启服务
                        Intent intent = new Intent();
                        intent.setClass(mActivity, ServiceActivity.class);
                        if (isResources) {
                            intent.putExtra("goBack", true);
                        }

                        // Targets inside the app's own domain are opened only when
                        // checkUserIsLogin passes, and the app parameters are appended with "?"
                        // when the URL has none.
                        if (serviceFunctions.getTarget().contains(XUtil.containUrl())) {
                            if (XUtil.checkUserIsLogin(mActivity)) {
                                if (serviceFunctions.getTarget().contains("?")) {
                                    intent.putExtra("target", serviceFunctions.getTarget() + XUtil.getAppendWebUrlParams());
                                } else {
                                    intent.putExtra("target", serviceFunctions.getTarget() + "?" + XUtil.getAppendWebUrlParams());
                                }

                                // The subtitle is passed as the page title only when it is
                                // non-null and non-empty.
                                if (serviceFunctions.getSubFuncTitle() != null && !"".equals(serviceFunctions.getSubFuncTitle())) {
                                    intent.putExtra("title", serviceFunctions.getSubFuncTitle());
                                }

                                mActivity.startActivity(intent);
                            }
                        } else {
                            // Other URLs open without a login check or title.
                            intent.putExtra("target", serviceFunctions.getTarget());
                            mActivity.startActivity(intent);
                        }
                    }
                } else {
                    // Targets that are not URLs show a long "opening soon" toast.
                    Toaster.showLong(mActivity, "即将开放");
                }
            }
        });

        return convertView;
    }

    private class ViewHolder {
        SimpleDraweeView id_simpleDraweeView;
        ImageView imageView;
        TextView txtDes;
    }
}
