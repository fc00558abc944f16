/*
 * Shows a bottom sheet with a grid of share targets, one cell per ShareItemEnum constant, and
 * sends the stored link, title, description and a thumbnail through ShareUtil when a cell is
 * tapped. setShareUtil must be called before any cell is tapped, since the click handler uses
 * mShareUtil without a null check; setIcon optionally picks the fallback thumbnail used when
 * iconPath is null. The thumbnail comes from returnBitmap, which reads the file Fresco cached for
 * iconPath and downsamples large files, or decodes a bundled image. Every tap on a cell dismisses
 * the dialog, also for items the handler does not act on.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.model.enums.ShareItemEnum;
import com.norvevio.governance.utils.ShareUtil;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 *   分享对话框
 */
public class ShareDialog extends Dialog {

    /**
     * Kept as an Activity because onCreate needs its WindowManager to read the display width.
     */
    private Activity mContext;
    private GridView mGridViewPM;
    private TextView btn_cancel;
    private ShareUtil mShareUtil;
    private String shareUrl;
    private String title;
    private String description;
    private String iconPath;
    /**
     * Zero means no icon was set, in which case returnBitmap falls back to R.mipmap.logo.
     */
    private int icon;
    private Resources mResources;

    public ShareDialog(Activity context, String shareUrl, String title, String description, String iconPath) {
        super(context, R.style.dialogs);
        this.mContext = context;
        this.shareUrl = shareUrl;
        this.title = title;
        this.description = description;
        this.iconPath = iconPath;
    }

    public void setIcon(int defaultIcon) {
        this.icon = defaultIcon;
    }


    /**
     * Must be called before the grid is tapped; the adapter's click handler calls mShareUtil
     * directly.
     */
    public void setShareUtil(ShareUtil shareUtil) {
        this.mShareUtil = shareUtil;
        mResources = mContext.getResources();
        initRegistInfo();
    }

    private void initRegistInfo() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_dialog, null);
        mGridViewPM = view.findViewById(R.id.share_grid);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        setContentView(view);
        Window dialogWindow = getWindow();
        // Anchoring to the bottom and stretching the width to the full display makes the dialog
        // render as an action sheet that slides in with the given animation.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog显示在底部的动画
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
        // Runs after the views are looked up, because it binds the adapter and the cancel listener
        // to them.
        setData();
    }

    private void setData() {
        // The list wraps a copy of the constants array, so it has a fixed size and order: one grid
        // cell per constant in declaration order.
        List<ShareItemEnum> ShareItems = Arrays.asList(ShareItemEnum.values().clone());
        mGridViewPM.setAdapter(new ShareGridviewAdapter(mContext, ShareItems));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public class ShareGridviewAdapter extends BaseAdapter {
        private List<ShareItemEnum> mList;
        /**
         * Shared across calls and reassigned on each getView, so it only ever refers to the row
         * being bound at that moment.
         */
        private ViewHolder holder;
        private Activity mContext;

        public ShareGridviewAdapter(Activity mContext, List<ShareItemEnum> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ShareItemEnum mShareItemEnum = mList.get(position);
            // A new cell is inflated and its child views cached in a ViewHolder tag; a recycled
            // cell reuses that tag, so findViewById runs once per inflated cell.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.share_gridview_item, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.id_iv_share_icon);
                holder.txtDes = (TextView) convertView.findViewById(R.id.txt_des);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.imageView.setImageResource(mShareItemEnum.getImageID());
            holder.txtDes.setText(mShareItemEnum.getValue());

            // A fresh listener is set on every bind so a recycled cell acts for the item at its
            // current position, captured in the final mShareItemEnum.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constant's toString picks the action: "wechat" calls share2weixin with 0
                    // and separate title and description, "wechatmoments" calls it with 1, joining
                    // title and description with a comma and passing an empty description.
                    if (mShareItemEnum.toString() == "wechat") {
                        mShareUtil.initWX(mContext);
                        mShareUtil.share2weixin(0, shareUrl, title, description, returnBitmap(iconPath));
                    } else if (mShareItemEnum.toString() == "wechatmoments") {
                        mShareUtil.initWX(mContext);
                        mShareUtil.share2weixin(1, shareUrl, title + "," + description, "", returnBitmap(iconPath));
                    }
                    // Runs for every tap, so items matching neither branch just close the dialog.
                    dismiss();
                }
            });

            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
            TextView txtDes;
        }

        /**
         * Returns null when iconPath is set but Fresco's main disk cache holds no file under that
         * key; only a null iconPath falls back to the bundled images.
         */
        private Bitmap returnBitmap(String iconPath) {
            //返回缓存文件
            Bitmap memoryBitmap = null;
            if (iconPath != null) {
                FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(iconPath.toString()));
                if (resource != null) {
                    File file = resource.getFile();
                    if (null != file)   //缓存路径
                    {

                        BitmapFactory.Options newOpts = new BitmapFactory.Options();
                        //读入完整图片，不只读取尺寸
                        newOpts.inJustDecodeBounds = false;
                        // Sample size grows with file size in 32 KiB steps: a 100 KiB file gives
                        // 102400/32768 = 3, so inSampleSize is 4 and each side decodes at about a
                        // quarter; files up to 32 KiB decode at full size.
                        if(file.length()>32*1024){
                            int scale = (int)(file.length()/(32*1024));
                            newOpts.inSampleSize = scale+1;
                        }else{
                            newOpts.inSampleSize = 1;
                        }

                        //降低图片从ARGB888到RGB565
                        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                        newOpts.inPurgeable = false;
                        memoryBitmap = BitmapFactory.decodeFile(file.getPath(),newOpts);
                    }
                }
            } else {
                // A non-zero icon from setIcon wins; otherwise the app logo is used.
                if (icon != 0) {
                    memoryBitmap = BitmapFactory.decodeResource(mContext.getResources(), icon);
                } else {
                    memoryBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
                }

            }
            return memoryBitmap;
        }
    }
}
