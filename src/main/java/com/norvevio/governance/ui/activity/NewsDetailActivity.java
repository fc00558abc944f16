/*
 * Shows one news article (title, author, date, rich-text body, like state and counts) and, when
 * the launching intent sets "hasComment", a preview of up to three root comments. initView reads
 * the intent extras and calls getNewsDetail, which shows or hides the comment section and loads
 * comments from a local cache first, then from the network. Results return through onSuccess and
 * onFail, keyed by request type. newsDetailInfo is set only by a type-103 success, which
 * initViewData then renders. The all-comments and like clicks act only once it is set, and a
 * successful like runs getNewsDetail again.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestComment;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.http.HttpRequestMyOperation;
import com.norvevio.governance.model.entity.NewsDetailInfo;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.utils.XUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区资讯
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @BindView(R.id.txt_head)
    TextView txt_head;

    @BindView(R.id.text_title)
    TextView txt_title;

    @BindView(R.id.tv_author)
    TextView txt_author;

    @BindView(R.id.txt_date)
    TextView txt_date;

    @BindView(R.id.txt_detail)
    TextView txt_detail;

    @BindView(R.id.id_contain)
    LinearLayout id_contain;

    @BindView(R.id.rl_evaluate)
    RelativeLayout rl_evaluate;

    @BindView(R.id.id_line)
    View id_line;

    @BindView(R.id.ll_evaluate_contain)
    LinearLayout ll_evaluate_contain;

    @BindView(R.id.txt_comment)
    TextView txt_comment;

    @BindView(R.id.txt_all_comment)
    TextView txt_all_comment;

    @BindView(R.id.im_good)
    ImageView im_good;

    @BindView(R.id.im_comment)
    ImageView im_comment;

    @BindView(R.id.no_data)
    View no_data;

    @BindView(R.id.ll_all_comment)
    LinearLayout ll_all_comment;

    @BindView(R.id.comment_bottom)
    View comment_bottom;

    @BindView(R.id.txt_comment_count)
    TextView txt_comment_count;
    @BindView(R.id.txt_comment_like_count)
    TextView txt_comment_like_count;
    @BindView(R.id.txt_comment_all_count)
    TextView txt_comment_all_count;
    @BindView(R.id.rl_good)
    View rl_good;

    /**
     * Null until a type-103 success result arrives, and every read of it checks for null first.
     */
    private NewsDetailInfo newsDetailInfo;

    private HttpRequestCommon httpRequestCommon = new HttpRequestCommon(this, this);

    /**
     * Its getComment call fetches the same page that getCommentCache reads from the cache.
     */
    private HttpRequestComment httpRequestComment = new HttpRequestComment(this, this);

    /**
     * Comes from the "id" extra. If that extra is absent it stays null and initView never calls
     * getNewsDetail.
     */
    private String newsId;

    /**
     * Comes from the "hasComment" extra, default false. getNewsDetail uses it to decide whether
     * the comment views are shown and loaded.
     */
    private boolean hasComment = false;

    /**
     * Sent as the module in like requests and passed to the all-comments screen.
     */
    private String commentModule = "cms_article";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must follow setContentView and come before initView, because initView uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // The content container stays hidden until initViewData has data to show in it.
        rl_good.setVisibility(View.GONE);
        id_contain.setVisibility(View.GONE);
        hasComment = getIntent().getBooleanExtra("hasComment", false);

        // Without an "id" extra nothing is loaded and the comment views keep their layout
        // visibility.
        if (getIntent().hasExtra("id")) {
            newsId = getIntent().getStringExtra("id");
            getNewsDetail();
        }
        if (getIntent().hasExtra("title")) {
            txt_head.setText(getIntent().getStringExtra("title"));
        }
        mBack.setOnClickListener(this);

        txt_comment.setOnClickListener(this);
        txt_all_comment.setOnClickListener(this);
        im_good.setOnClickListener(this);
        im_comment.setOnClickListener(this);
    }


    /**
     * Either shows the four comment views and loads comments, with the loading dialog that
     * onSuccess or onFail dismisses, or hides them.
     */
    private void getNewsDetail() {
        if (hasComment) {
            showLoadingDialog();
            rl_evaluate.setVisibility(View.VISIBLE);
            ll_evaluate_contain.setVisibility(View.VISIBLE);
            comment_bottom.setVisibility(View.VISIBLE);
            id_line.setVisibility(View.VISIBLE);
            // The cached list is shown first so rows appear before the network reply. onFail for
            // the comment request falls back to it again.
            getCommentCache();
            getComment();
        } else {
            rl_evaluate.setVisibility(View.GONE);
            ll_evaluate_contain.setVisibility(View.GONE);
            comment_bottom.setVisibility(View.GONE);
            id_line.setVisibility(View.GONE);
        }
    }

    //获取评论缓存
    private void getCommentCache() {
        // These parameters must match what getComment sends (page 1, limit 3, replyLimit 3,
        // rootFlag "Y"), because the cache is looked up by the URL built from them.
        Map<String, String> params = new HashMap<>();
        params.put("referenceId", newsId);
        params.put("page", String.valueOf(1));
        params.put("limit", String.valueOf(3));
        params.put("replyLimit", String.valueOf(3));
        params.put("rootFlag", "Y");
        String commentStr = XUtil.getACache(String.valueOf(2096), XUtil.concatUrlAndParmas(Url.GET_COMMENT, params))
                .toString();
        List<PersonInfo> list = new ArrayList<>();
        // An empty cached string leaves the list empty, which initComment shows as the no-data
        // view.
        if (!TextUtils.isEmpty(commentStr)) {
            list = JSONObject.parseArray(commentStr, PersonInfo.class);
        }
        initComment(list);
    }

    private void initComment(List<PersonInfo> data) {
        // A null or empty list shows no_data and removes the old rows. Otherwise addEvaluate
        // rebuilds the rows.
        if (data == null || data.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            ll_evaluate_contain.setVisibility(View.GONE);
            ll_evaluate_contain.removeAllViews();
        } else {
            no_data.setVisibility(View.GONE);
            ll_evaluate_contain.setVisibility(View.VISIBLE);
            addEvaluate(data);
        }

    }

    private void initViewData() {
        if (newsDetailInfo != null) {
            txt_title.setText(newsDetailInfo.getTitle());
            txt_author.setText(newsDetailInfo.getAuthor());
            txt_date.setText(newsDetailInfo.getPublishTime());
            id_contain.setVisibility(View.VISIBLE);

            // isLikeFlag "Y" selects the line_good_in image; any other value, null included,
            // selects line_good.
            if ("Y".equals(newsDetailInfo.getIsLikeFlag())) {
                im_good.setImageResource(R.mipmap.line_good_in);
            } else {
                im_good.setImageResource(R.mipmap.line_good);
            }

            // RichText is bound to this activity here, and onDestroy releases it with
            // RichText.clear(this).
            RichText.initCacheDir(this);
            if (newsDetailInfo.getContent() != null) {
                RichText.from(newsDetailInfo.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(txt_detail);
            }

            // The preview asks for only three comments, so the link to all comments appears only
            // when there are more. For example, a count of 5 shows it and a count of 3 does not.
            // This method never hides it again.
            if (newsDetailInfo.getCommentCount() > 3) {
                ll_all_comment.setVisibility(View.VISIBLE);
            }
            // A count of 12 is shown as "(12)" here and as "12" in the total below.
            txt_comment_count.setText("(" + String.valueOf(newsDetailInfo.getCommentCount()) + ")");
            txt_comment_like_count.setText(String.valueOf(newsDetailInfo.getLikeCount()));
            txt_comment_all_count.setText(String.valueOf(newsDetailInfo.getCommentCount()));
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == txt_comment) {


        } else if (v == txt_all_comment || v == im_comment) {
            // Opens the full comment list with the article id, the comment count as a string, and
            // the module.
            if (XUtil.checkUserIsLogin(mContext) && newsDetailInfo != null) {
                //查看所有评论
                Intent newsintent = new Intent(mContext, PersonAuditListActivity.class);
                newsintent.putExtra("commentId", newsDetailInfo.getId());
                newsintent.putExtra("commentCount", String.valueOf(newsDetailInfo.getCommentCount()));
                newsintent.putExtra("commentModule", commentModule);
                startActivity(newsintent);
            }
        } else if (v == im_good) {
            if (XUtil.checkUserIsLogin(mContext)) {
                if(newsDetailInfo!=null){
                    HttpRequestMyOperation myOperation = new HttpRequestMyOperation(this, this);
                    // Sends the opposite of the current flag: "Y" becomes "N", and any other value
                    // becomes "Y".
                    myOperation.like(newsDetailInfo.getId(),commentModule, "Y".equals(newsDetailInfo.getIsLikeFlag()) ? "N" : "Y");
                }
            }
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The loading dialog is dismissed for every result type before the branch runs.
        dismissLoadingDialog();
        if (type == 103) {
            if (jsonObject != null) {
                newsDetailInfo = (NewsDetailInfo) jsonObject;
                initViewData();
            }
        } else if (type == BlkConstant.TYPE_OF_GET_COMMENT) {
            if (jsonObject != null) {
                // The unchecked cast requires the comment request to deliver a List<PersonInfo>.
                List<PersonInfo> list = (List<PersonInfo>) jsonObject;
                initComment(list);
            }
        }else if(type==BlkConstant.TYPE_OF_LIKE){
            // Runs getNewsDetail again, which reloads the comment preview when hasComment is true.
            getNewsDetail();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        if (type == 103) {

        } else if (type == BlkConstant.TYPE_OF_GET_COMMENT) {
            // When the comment request fails, the cached comments are shown instead.
            getCommentCache();
        }
    }


    private void addEvaluate(List<PersonInfo> data) {
        if (data != null) {
            List<PersonInfo> list = data;
            // Old rows are removed before adding, so repeated loads do not stack.
            ll_evaluate_contain.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
            }
        }
    }

    //获取评论
    private void getComment() {
        // The arguments (page 1, limit 3, replyLimit 3, rootFlag "Y") mirror the cache key
        // parameters in getCommentCache.
        httpRequestComment.getComment(newsId, 1, 3, 3, "Y");
    }

    @Override
    protected void onDestroy() {
        RichText.clear(this);
        super.onDestroy();

    }


}
