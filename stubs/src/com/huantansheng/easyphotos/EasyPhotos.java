// Stand-in for the EasyPhotos album: hands the pick to the system image picker and returns one copied image.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileIOUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean showGif, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private ActivityResultLauncher<String> launcher;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        // the system picker returns one image, so the count changes nothing
        public AlbumBuilder setCount(int count) {
            return this;
        }

        public void start(SelectCallback callback) {
            launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "easyphotos_" + System.nanoTime(), new ActivityResultContracts.GetContent(), uri -> {
                        launcher.unregister();
                        File file = uri == null ? null : copy(uri);
                        if (file == null) {
                            callback.onCancel();
                            return;
                        }
                        ArrayList<Photo> photos = new ArrayList<>();
                        photos.add(new Photo(file.getAbsolutePath()));
                        callback.onResult(photos, false);
                    });
            launcher.launch("image/*");
        }

        // copies the picked content to filesDir/photos/; null when it cannot be read
        private File copy(Uri uri) {
            File file = new File(activity.getFilesDir(), "photos/" + System.currentTimeMillis() + ".jpg");
            try {
                // writeFileFromIS makes the folder and closes the stream
                return FileIOUtils.writeFileFromIS(file, activity.getContentResolver().openInputStream(uri)) ? file : null;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
