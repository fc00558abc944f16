package com.norvevio.governance.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvevio.commonlib.widget.tagView.FlowLayout;

import java.util.List;

/**
 * Shows tags as rounded text labels that wrap onto new lines; a checked tag's label is put in
 * the selected state.
 * A tap on a label hands its text view and tag to the OnTagClickListener.
 */
public class TagListView extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;

    public TagListView(Context context) {
        super(context);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Shows the tags; with add they are put after the ones shown, else they replace them.
     */
    public void setTags(List<? extends Tag> tags, boolean add) {
        if (!add) {
            removeAllViews();
        }
        if (tags == null) {
            return;
        }
        for (Tag tag : tags) {
            addTag(tag);
        }
    }

    private void addTag(final Tag tag) {
        float density = getResources().getDisplayMetrics().density;
        final TextView textView = new TextView(getContext());
        textView.setText(tag.getTitle());
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#666666"));
        int padH = (int) (12 * density);
        int padV = (int) (5 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * density);
        background.setColor(Color.parseColor("#F2F2F2"));
        textView.setBackground(background);
        textView.setSelected(tag.isChecked());
        textView.setTag(tag);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(textView, tag);
                }
            }
        });
        MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (5 * density);
        params.setMargins(margin, margin, margin, margin);
        addView(textView, params);
    }

    public interface OnTagClickListener {
        void onTagClick(TextView txtTagContent, Tag tag);
    }
}
