package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.ImageBucket;
import com.norvevio.governance.view.imageview.album.AlbumHelper;
import com.norvevio.governance.view.imageview.album.Album;
import com.norvevio.governance.view.imageview.album.ImageAlbumAdapter;
import com.norvevio.governance.view.imageview.album.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's photo folders, opened by MyAlbumActivity's back button (request 100). Each row shows
 * a folder's cover, name and count. Tapping a folder goes back to the photo grid; pressing back
 * here returns RESULT_OK, which closes the album screen as well.
 */
public class ImageFileActivity extends BaseActivity implements RecyclerViewItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recyclerview);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ImageAlbumAdapter adapter = new ImageAlbumAdapter(this, getAlbums());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns the helper's buckets into the rows ImageAlbumAdapter draws.
     */
    private List<Album> getAlbums() {
        List<Album> albums = new ArrayList<>();
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        List<ImageBucket> buckets = helper.getImagesBucketList(false);
        for (ImageBucket bucket : buckets) {
            Album album = new Album();
            album.setBucketName(bucket.bucketName);
            album.setCount(bucket.count);
            List<ImageInfo> images = new ArrayList<>();
            if (bucket.imageList != null) {
                for (ImageItem item : bucket.imageList) {
                    ImageInfo info = new ImageInfo();
                    info.setImagePath(item.imagePath);
                    images.add(info);
                }
            }
            album.setImageList(images);
            albums.add(album);
        }
        return albums;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The photo grid already lists every folder's photos, so a folder just leads back to it.
        finish();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
