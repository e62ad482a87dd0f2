// Stand-in for the image loader (Glide): loads the image at a URL into an ImageView, off the main
// thread. A failed load is logged and leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class b_2 {
    private String url;

    public static b_2 d(Context context) {
        return new b_2();
    }

    /** Ties the request to a fragment in the real library; the stand-in has no lifecycle to follow. */
    public b_2 h(Fragment fragment) {
        return this;
    }

    public b_2 load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.w("b_2", "image not loaded: " + url, e);
            }
        }).start();
    }
}
