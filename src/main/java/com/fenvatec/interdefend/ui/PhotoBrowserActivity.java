/*
 * Shows a swipeable full-screen gallery. The URL list from the intent feeds a ViewPager whose
 * pages are plain ImageViews loaded by Glide. The current index is shared by the page listener,
 * the counter text and the save action. A tap on any picture or on the close icon finishes the
 * screen.
 */
package com.fenvatec.interdefend.ui;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.biz_interdefend.databinding.ActivityPhotoBrowserBinding;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.interdefend.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 图片浏览：左右翻看 photoList 中的图片，从 curImageUrl（或第一张）开始；可保存当前图片。
 * Extras: photoList, curImageUrl, type.
 */
public class PhotoBrowserActivity extends BaseActivity {

    private ActivityPhotoBrowserBinding binding;
    private final ArrayList<String> photoList = new ArrayList<>();
    private int current;

    @Override
    public int getLayId() {
        return R.layout.activity_photo_browser;
    }

    @Override
    public void initData() {
        // Binds to the layout's root view, the first child of the content frame, which the base
        // class has already set.
        binding = ActivityPhotoBrowserBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ArrayList<String> list = getIntent().getStringArrayListExtra("photoList");
        if (list != null) {
            photoList.addAll(list);
        }
        String curImageUrl = getIntent().getStringExtra("curImageUrl");
        // indexOf gives -1 when curImageUrl is missing or not in the list, so Math.max falls back
        // to the first picture. For example, the third URL gives index 2.
        current = Math.max(0, photoList.indexOf(curImageUrl));

        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photoList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(PhotoBrowserActivity.this).load(photoList.get(position))
                        .error(R.drawable.ic_no_find_picture).into(imageView);
                // Pages are added here and removed in destroyItem, so the container holds only the
                // pages the pager keeps.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                updateOrder();
            }
        });
        // When current is 0 the pager is already there and onPageSelected does not fire, so the
        // counter is set directly next.
        binding.pager.setCurrentItem(current, false);
        updateOrder();
        binding.centerIv.setVisibility(View.GONE);
        binding.crossIv.setOnClickListener(v -> finish());
        binding.saveTv.setOnClickListener(v -> save());
    }

    private void updateOrder() {
        // Shows a one-based position, so index 2 of 5 reads 3/5. An empty list shows nothing.
        binding.photoOrderTv.setText(photoList.isEmpty() ? "" : (current + 1) + "/" + photoList.size());
    }

    /**
     * Copies the current picture (from Glide's cache) into the app's pictures folder.
     */
    private void save() {
        if (photoList.isEmpty()) {
            return;
        }
        // The URL is read before the thread starts, so a swipe during the download does not change
        // which picture is saved.
        String url = photoList.get(current);
        new Thread(() -> {
            boolean ok = false;
            try {
                // submit().get() blocks until Glide has the file and throws if the load fails,
                // which is why this runs off the UI thread.
                File source = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                // getExternalFilesDir returns null when shared storage is unavailable, so the
                // internal files folder is used instead.
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = getFilesDir();
                }
                // The timestamp name avoids overwriting an earlier save, and the .jpg suffix is
                // fixed whatever the source format.
                File target = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            // A lambda can capture only effectively final variables, so ok is copied into saved.
            boolean saved = ok;
            runOnUiThread(() -> ToastUtil.centerToast(this, saved ? "图片已保存" : "保存失败"));
        }).start();
    }
}
