/*
 * Decodes a bitmap from the app's assets, opening the asset named by what
 * StringUtils.getFileNameByFilePath returns for the given url.
 */
package com.altetra.imagetask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    public static Bitmap getBitmapFromAsset(Context context, String url) {
        Bitmap bm = null;
        try {
            InputStream in = context.getAssets().open(StringUtils.getFileNameByFilePath(url));
            bm = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null is returned when the asset cannot be opened (the IOException is printed) or when
        // decodeStream cannot decode the data.
        return bm;
    }
}
