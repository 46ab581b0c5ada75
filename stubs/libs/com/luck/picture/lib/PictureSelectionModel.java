// Stand-in for PictureSelector 2.2 (com.luck.picture.lib), which no registry here serves: the request builder.
// The system picker has no grid, zoom or crop screen, so those options are accepted and not used.
package com.luck.picture.lib;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 9, selectionMode = PictureConfig.MULTIPLE;
    private int theme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    private boolean crop, compress;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        theme = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        crop = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    /**
     * The minimum is not enforced here; the library won't confirm a selection with fewer items.
     */
    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.compress = compress;
        PictureSelector.crop = crop;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            // maxSelectNum only decides whether several images may be picked, and the system
            // picker puts no cap on the count, where the library stops selection at maxSelectNum.
            if (selectionMode != PictureConfig.SINGLE && maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        selector.startForResult(intent, requestCode);
    }

    /** Shows the list full screen from position; a tap closes it, or opens a video in the system player. */
    public void openExternalPreview(int position, String directoryPath, final List<LocalMedia> list) {
        final Dialog dialog = new Dialog(selector.activity, theme);
        ViewPager pager = new ViewPager(selector.activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                final LocalMedia media = list.get(i);
                final String path = media.getPath().replace("file:android_asset/", "file:///android_asset/");
                ImageView view = new ImageView(selector.activity);
                Glide.with(selector.activity).load(path).into(view);
                view.setOnClickListener(v -> {
                    if (String.valueOf(media.getPictureType()).startsWith("video")) {
                        selector.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "video/*"));
                    } else {
                        dialog.dismiss();
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
