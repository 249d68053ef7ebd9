// Stand-in for the EasyPhotos album: hands the pick to the system image picker and returns one copied image.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
            File dir = new File(activity.getFilesDir(), "photos");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return file;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
