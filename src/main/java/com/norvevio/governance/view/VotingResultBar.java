/*
 * Compound row that shows a voting result as two progress bars, one for vote count and one for
 * area, each with a percent label and a value text, plus an optional flag and a title. All of
 * these values come from XML attributes. The two-argument constructor inflates and binds the
 * layout first, then writes the attributes into the bound views, so that order must hold.
 */
package com.norvevio.governance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;

public class VotingResultBar extends LinearLayout {

    @BindView(R.id.vi_flag)
    View viFlag;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.pb_count)
    ProgressBar pbCount;
    @BindView(R.id.tv_count_percent)
    TextView tvCountPercent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.pb_area)
    ProgressBar pbArea;
    @BindView(R.id.tv_area_percent)
    TextView tvAreaPercent;
    @BindView(R.id.tv_area)
    TextView tvArea;
    private Context mContext;
    private LayoutInflater mInflater;

    public VotingResultBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initViews(context);
        initAttrs(context, attrs);
    }

    public VotingResultBar(Context context) {
        super(context, null);
    }

    private void initViews(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Inflated without attaching, so ButterKnife binds against this subtree before it is added
        // as the only child.
        View view = mInflater.inflate(R.layout.include_voting_result_item, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.getResources().obtainAttributes(attrs, R.styleable.VotingResultBar);
            // Attributes are read by index into the VotingResultBar styleable array: 0 is the
            // flag, 1 the title, 2 the area percent, 3 the count percent, 4 the area text and 5
            // the count text.
            boolean hasFlag = ta.getBoolean(0, true);
            if (hasFlag){
                viFlag.setVisibility(VISIBLE);
            }else{
                viFlag.setVisibility(GONE);
            }
            String title = ta.getString(1);
            if (!TextUtils.isEmpty(title))
                txtTitle.setText(title);

            // A missing percent defaults to 100, a full bar. Example: count percent 42 and count
            // "15" give a bar at 42, "42%" and "15票".
            int countPrecent = ta.getInteger(3, 100);
            pbCount.setProgress(countPrecent);
            tvCountPercent.setText(countPrecent + "%");
            String count = ta.getString(5);
            if (!TextUtils.isEmpty(count))
                tvCount.setText(count + "票");

            int areaPercent = ta.getInteger(2, 100);
            pbArea.setProgress(areaPercent);
            tvAreaPercent.setText(areaPercent + "%");
            String area = ta.getString(4);
            if (!TextUtils.isEmpty(area))
                tvArea.setText(area + "㎡");
            ta.recycle();
        }
    }
}
