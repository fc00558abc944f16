/*
 * Lists global search results of three kinds (route, shop and user) in one row layout. The icon
 * style and the second line depend on the item's searchType string. A result can carry a section
 * header and a "more" link. The link is tagged with its result, and the adapter's own onClick
 * opens GlobalSearchMoreActivity for that keyword and type. Names, site names, addresses and
 * counts go through Html.fromHtml, so they may contain markup.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.GlobalSearchResultInfo.DetailResultInfo;
import com.norvevio.governance.ui.activity.GlobalSearchMoreActivity;
import com.norvevio.governance.utils.XUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GlobalSearchAdapter extends BaseRecylerAdapter {

    public GlobalSearchAdapter(Activity context, Object list) {
        super(context, list);
    }

    /**
     * The constant names are compared with equals against getSearchType(), so the type strings
     * must match them exactly, case included.
     */
    public enum GlobalItemEnum {
        ROUTE, SHOP, USER
    }

    @Override
    public int getItemViewType(int position) {
        DetailResultInfo mDetailResultInfo = (DetailResultInfo) mList.get(position);
        if (GlobalItemEnum.ROUTE.toString().equals(mDetailResultInfo.getSearchType())) {

            return GlobalItemEnum.ROUTE.ordinal();

        } else if (GlobalItemEnum.SHOP.toString().equals(mDetailResultInfo.getSearchType())) {

            return GlobalItemEnum.SHOP.ordinal();

        } else if (GlobalItemEnum.USER.toString().equals(mDetailResultInfo.getSearchType())) {

            return GlobalItemEnum.USER.ordinal();

        } else {
            return GlobalItemEnum.ROUTE.ordinal();
        }
    }


    @Override
    public View getView(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.
                global_default_item, parent, false);
        return view;

    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new DefaultHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        final DetailResultInfo mDetailResultInfo = (DetailResultInfo) mList.get(position);
        DefaultHolder defaultHolder = (DefaultHolder) baseHolder;
        // Header and more link are set in both directions because holders are reused across rows.
        if (mDetailResultInfo.getHasHead()) {
            defaultHolder.ll_title.setVisibility(View.VISIBLE);
            defaultHolder.txt_name.setText(mDetailResultInfo.getHeadText());
        } else {
            defaultHolder.ll_title.setVisibility(View.GONE);
        }
        if (mDetailResultInfo.getHasMore()) {
            defaultHolder.txt_more.setVisibility(View.VISIBLE);
            defaultHolder.txt_more.setOnClickListener(this);
            // The tag carries the result to onClick, which does nothing for a view without a tag.
            defaultHolder.txt_more.setTag(mDetailResultInfo);
        } else {
            defaultHolder.txt_more.setVisibility(View.GONE);
        }
        // A fresh RoundingParams and hierarchy are built on every bind. Routes get 6 dp rounded
        // corners and the empty-image drawable; all other types get a circle and the default head.
        RoundingParams mRoundingParams = new RoundingParams();
        if (GlobalItemEnum.ROUTE.toString().equals(mDetailResultInfo.getSearchType())) {
            mRoundingParams.setRoundAsCircle(false);
            mRoundingParams.setCornersRadius(XUtil.dip2px(mContext,6));
            GenericDraweeHierarchy hierarchy_title = new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setRoundingParams(mRoundingParams)
                    .build();
            hierarchy_title.setFailureImage(R.drawable.default_empty, ScalingUtils.ScaleType.FIT_XY);
            hierarchy_title.setPlaceholderImage(R.drawable.default_empty, ScalingUtils.ScaleType.FIT_XY);
            defaultHolder.simpleDraweeView.setHierarchy(hierarchy_title);
            if(mDetailResultInfo.getSiteNames()!=null){
                // Site names are joined with no separator, so [a, b] becomes ab, before HTML
                // parsing.
                String content="";
                for(String text:mDetailResultInfo.getSiteNames()){
                    content+=text;
                }
                defaultHolder.txt_content.setText(Html.fromHtml(content));
            } else {
                defaultHolder.txt_content.setText("");
            }
        } else {
            mRoundingParams.setRoundAsCircle(true);
            GenericDraweeHierarchy hierarchy_title = new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setRoundingParams(mRoundingParams)
                    .build();
            hierarchy_title.setFailureImage(R.mipmap.default_head, ScalingUtils.ScaleType.FIT_XY);
            hierarchy_title.setPlaceholderImage(R.mipmap.default_head, ScalingUtils.ScaleType.FIT_XY);
            defaultHolder.simpleDraweeView.setHierarchy(hierarchy_title);
            if (GlobalItemEnum.SHOP.toString().equals(mDetailResultInfo.getSearchType())) {
                defaultHolder.txt_content.setText(Html.fromHtml(mDetailResultInfo.getAddress()));
            } else if (GlobalItemEnum.USER.toString().equals(mDetailResultInfo.getSearchType())) {
                // Fills the route count and the fan count into a fixed text.
                defaultHolder.txt_content.setText(Html.fromHtml(String.format("%s篇路线 %s粉丝",mDetailResultInfo.getRouteCount(),mDetailResultInfo.getFansCount())));
            }
        }
        // A null icon becomes an empty string before it reaches setImageURI.
        defaultHolder.simpleDraweeView.setImageURI(mDetailResultInfo.getIcon()==null?"":mDetailResultInfo.getIcon());
        defaultHolder.txt_title.setText(Html.fromHtml(mDetailResultInfo.getName()));

    }

    @Override
    public void onClick(View v) {
        if(v.getTag()!=null){
            DetailResultInfo mDetailResultInfo = (DetailResultInfo) v.getTag();
            // Forwards the result's keyword, type and header text as the extras keywords,
            // searchType and headText.
            Intent intent=new Intent(mContext,GlobalSearchMoreActivity.class);
            intent.putExtra("keywords",mDetailResultInfo.getKeyWord());
            intent.putExtra("searchType",mDetailResultInfo.getSearchType());
            intent.putExtra("headText",mDetailResultInfo.getHeadText());
            mContext.startActivity(intent);
        }
    }

    /**
     * add, remove and clear change mList directly and redraw the whole list with
     * notifyDataSetChanged.
     */
    public void add(List<DetailResultInfo> object) {
        mList.addAll(object);
        notifyDataSetChanged();
    }

    public Object get(int position) {
        return mList.get(position);
    }

    public int getSize() {
        return mList.size();
    }

    public void remove(int position) {

        mList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {

        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Views common to all rows: the section header, its title, the more link and a top view.
     */
    private class CommonHolder extends BaseRecyclerHolder {

        LinearLayout ll_title;
        TextView txt_name;
        View txt_more;
        View top_view;

        public CommonHolder(View itemView) {
            super(itemView);
            ll_title = (LinearLayout) itemView.findViewById(R.id.ll_title);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_more = itemView.findViewById(R.id.txt_more);
            top_view = itemView.findViewById(R.id.top_view);
        }
    }

    /**
     * Adds the icon, title, content, row container and divider views; of these, onBindViewHolder
     * sets only the icon, title and content.
     */
    private class DefaultHolder extends CommonHolder {

        SimpleDraweeView simpleDraweeView;
        TextView txt_title;
        TextView txt_content;
        LinearLayout ll_item;
        View line;

        public DefaultHolder(View itemView) {
            super(itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.im_type);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            line = itemView.findViewById(R.id.line);

        }
    }


}
