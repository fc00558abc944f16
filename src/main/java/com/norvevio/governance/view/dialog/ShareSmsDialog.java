/*
 * Shows the same kind of bottom-sheet share grid built from ShareSmsItemEnum, with two tap
 * actions: the constant named "wechat" shares either a plain link with thumbnail through
 * share2weixin or, when isMiniProgram is set, a card through wechatShareProgram, and the constant
 * named "sms" opens an SMS composer prefilled with message. The setters only store values read
 * later, so setIsMessageShare must come before the first show, when the grid is bound, and the
 * share fields and setShareUtil before any tap. Every tap dismisses the dialog.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.norvevio.governance.model.enums.ShareSmsItemEnum;
import com.norvevio.governance.utils.ShareUtil;
import com.norvevio.governance.utils.XUtil;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 *   分享短信对话框
 */
public class ShareSmsDialog extends Dialog {

    private Activity mContext;
    private GridView mGridViewPM;
    private TextView btn_cancel;
    private ShareUtil mShareUtil;
    private String shareUrl;
    private String title;
    private String description;
    private String iconPath;
    private int icon;
    private Resources mResources;
    /**
     * Body text for the SMS composer, sent in the "sms_body" extra; null unless setMessage was
     * called.
     */
    private String message;
    /**
     * Defaults to true; when false the sms cell's icon and label are hidden and tapping that cell
     * only closes the dialog.
     */
    private boolean isMessageShare=true;
    /**
     * Chooses between wechatShareProgram (true) and share2weixin with the iconPath thumbnail
     * (false) for the "wechat" cell.
     */
    private boolean isMiniProgram=false;
    private int miniprogramType=0;//0。跳转正式版小程序， 1。跳转测试版小程序，  2。跳转体验版小程序。
    /**
     * Passed only to wechatShareProgram; stays null unless setUserName was called.
     */
    private String userName;

    public ShareSmsDialog(Activity context, String shareUrl, String title, String description, String iconPath) {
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
     * Must be called before the "wechat" cell is tapped, since the handler uses mShareUtil without
     * a null check.
     */
    public void setShareUtil(ShareUtil shareUtil) {
        this.mShareUtil = shareUtil;
        mResources = mContext.getResources();
    }

    public void setMessage(String message){
        this.message=message;
    }

    public void setIsMessageShare(boolean isMessageShare){
        this.isMessageShare=isMessageShare;
    }

    public void setIsMiniProgram(boolean isMiniProgram){
        this.isMiniProgram=isMiniProgram;
    }

    public void setUserName(String userName){
        this.userName=userName;
    }

    public void setMiniprogramType(int miniprogramType){
        this.miniprogramType=miniprogramType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_dialog, null);
        mGridViewPM = view.findViewById(R.id.share_grid);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog显示在底部的动画
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width plus bottom gravity make the dialog render as an action sheet.
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
        setData();
    }

    private void setData() {
        // One cell per ShareSmsItemEnum constant, in declaration order, in a fixed-size list.
        List<ShareSmsItemEnum> ShareItems = Arrays.asList(ShareSmsItemEnum.values().clone());
        mGridViewPM.setAdapter(new ShareGridviewAdapter(mContext, ShareItems));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public class ShareGridviewAdapter extends BaseAdapter {
        private List<ShareSmsItemEnum> mList;
        private ViewHolder holder;
        private Activity mContext;

        public ShareGridviewAdapter(Activity mContext, List<ShareSmsItemEnum> mList) {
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
            final ShareSmsItemEnum mShareItemEnum = mList.get(position);
            // Recycled cells keep their ViewHolder in the view tag, so lookups happen only when a
            // cell is first inflated.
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

            // Only the sms cell's visibility is touched; hiding its icon and label still leaves
            // the cell in its grid slot with a click listener, which then does nothing but dismiss
            // because the sms branch also checks isMessageShare.
            if(mShareItemEnum==ShareSmsItemEnum.sms) {
                if(isMessageShare){
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.txtDes.setVisibility(View.VISIBLE);
                }else{
                    holder.imageView.setVisibility(View.GONE);
                    holder.txtDes.setVisibility(View.GONE);
                }
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShareItemEnum.toString() == "wechat") {
                        mShareUtil.initWX(mContext);
                        if(isMiniProgram) {
                            // The card thumbnail is a bundled placeholder, not iconPath; the
                            // Bitmap is turned into bytes by XUtil.getBytesByBitmap and recycled
                            // right after, so only the byte array is passed on and the recycle
                            // must stay after the conversion.
                            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.empty_photo_banner);
                            byte[] arr = XUtil.getBytesByBitmap(bitmap);
                            bitmap.recycle();
                            // Arguments go in this order: a fixed URL, userName, shareUrl, title,
                            // description, the thumbnail bytes and miniprogramType.
                            mShareUtil.wechatShareProgram("http://www.qq.com", userName, shareUrl, title, description, arr, miniprogramType);//0。跳转正式版小程序， 2。跳转体验版小程序，  1。跳转测试版小程序。
                        }else{
                            mShareUtil.share2weixin(0, shareUrl, title, description, returnBitmap(iconPath));
                        }
                    } else if (mShareItemEnum.toString() == "sms" && isMessageShare) {
                        // A bare "smsto:" URI leaves the recipient empty for the user to fill in
                        // the SMS app; if no app handles ACTION_SENDTO, startActivity throws
                        // ActivityNotFoundException.
                        Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                        it.putExtra("sms_body", message);
                        mContext.startActivity(it);
                    }
                        // Runs after any tap, including taps that match no branch.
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
         * Returns null when iconPath is set but Fresco's main disk cache has no file under that
         * key; only a null iconPath uses the bundled fallback.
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
                        // Sample size grows in 32 KiB steps: a 200 KiB file gives 204800/32768 =
                        // 6, so inSampleSize is 7; files up to 32 KiB decode at full size.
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
                // A non-zero icon from setIcon wins, otherwise the app logo is decoded.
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
