// Stand-in for PictureSelector 2.2 (com.luck.picture.lib), which no registry here serves: picks through the
// system's image picker or camera and turns the result into LocalMedia with a readable file path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context app;
    // Options of the last request, applied to the result it brings back.
    static boolean compress, crop;
    final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        app = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * The mimeType argument is ignored in this stub; in the library it chooses which kinds of
     * media the picker lists.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, false).themeStyle(themeStyleId);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The library reads back the list its own picker activity put in the intent; this stub takes
     * the URIs or camera thumbnail from the system picker and copies content URIs into cache
     * files.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || app == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                paths.add("file".equals(uri.getScheme()) ? uri.getPath() : copy(app.getContentResolver().openInputStream(uri)));
            }
            Bitmap shot = data.getParcelableExtra("data"); // camera thumbnail when no output file was given
            if (uris.isEmpty() && shot != null) {
                File file = cacheFile();
                try (OutputStream out = new FileOutputStream(file)) {
                    shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                paths.add(file.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String path : paths) {
            LocalMedia media = new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/jpeg");
            // Nothing is compressed or cropped here: both paths are the picked file itself, where
            // the library writes new files.
            if (compress) media.setCompressPath(path);
            if (crop) media.setCutPath(path);
            result.add(media);
        }
        return result;
    }

    private static File cacheFile() {
        return new File(app.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
    }

    private static String copy(InputStream in) throws IOException {
        File file = cacheFile();
        try (InputStream src = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = src.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return file.getPath();
    }
}
