/*
 * Builds a Fresco ImagePipelineConfig that sets memory and disk cache limits for images. The
 * public getter delegates to a private builder. That builder makes a memory-cache parameter set
 * sized to one sixth of the max heap, a small-image disk cache under the app cache dir, and a main
 * disk cache under the external cache dir, or the files dir when that is null. It then joins all
 * three into one config. Each call builds a new config, and nothing is kept between calls.
 */
package com.norvevio.governance.constant;

import android.content.Context;

import java.io.File;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class ConfigConstant {
    //默认磁盘缓存的最大大小
    private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    //获取机器堆内存
    private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();

    //分配1/6给图片高速缓存
    private static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 6;



    public ImagePipelineConfig getImagePipelineConfig(Context context) {
        return configureCaches(context);
    }


    /**
     * 配置缓存参数和缓存路径
     *
     * @param context 上下文
     * @return ImagePipelineConfig
     */
    private ImagePipelineConfig configureCaches(Context context) {
        //自定义缓存内存存储路径和大小
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                MAX_MEMORY_CACHE_SIZE,//内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE, //内存缓存中图片的最大数量。
                MAX_MEMORY_CACHE_SIZE,//内存缓存中准备清除但尚未被删除的总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,//内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE);//内存缓存中单个图片的最大大小。

        // The supplier hands back the same params object on every get, so the memory limits stay
        // fixed for as long as the pipeline keeps this supplier.
        Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };

        //小图片磁盘缓存的配置
        final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 5 * 1024 * 1024;
        // Example: 10 * 1024 * 1024 is 10 MB, so the small cache may hold 50 MB normally, 10 MB on
        // low disk and 5 MB on very low disk.
        final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 10 * 1024 * 1024;
        final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "governance/imgCache";

        DiskCacheConfig diskSmallCacheConfig = DiskCacheConfig.newBuilder(context)
                 .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())  //缓存图片基路径
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)//文件夹名
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)//缓存的最大大小,低磁盘空间。
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)//缓存的最大大小,极低磁盘空间。
                .build();

        //这是默认磁盘缓存的可选配置
        final int MAX_DISK_CACHE_VERYLOW_SIZE = 10 * 1024 * 1024;
        // Main cache tiers step down the same way: 50 MB normally, 30 MB on low disk and 10 MB on
        // very low disk.
        final int MAX_DISK_CACHE_LOW_SIZE = 30 * 1024 * 1024;
        // This is the same folder name as the small cache, but it sits under the app's external
        // cache dir (or its files dir), not the app cache dir, so the two caches stay apart.
        final String IMAGE_PIPELINE_CACHE_DIR = "governance/imgCache";
        File mainCacheBaseDir = context.getApplicationContext().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available; without this
        // fallback the getAbsoluteFile call below would throw a NullPointerException.
        if (mainCacheBaseDir == null) {
            mainCacheBaseDir = context.getApplicationContext().getFilesDir();
        }
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(mainCacheBaseDir.getAbsoluteFile())//缓存图片基路径
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)//文件夹名
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)//缓存的最大大小,低磁盘空间
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)//缓存的最大大小,极低磁盘空间
                .build();

        // The builder takes the supplier rather than the params object for bitmap memory limits,
        // and gets the two disk configs as main and small-image caches.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setSmallImageDiskCacheConfig(diskSmallCacheConfig)
                .build();
        return config;
    }
}
