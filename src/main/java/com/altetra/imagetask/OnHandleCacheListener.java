/*
 * Callbacks that give an ImageView its bitmap or report an error for it.
 */
package com.altetra.imagetask;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface OnHandleCacheListener {
    public void onSetImage(ImageView view, Bitmap bitmap);
    public void onError(ImageView view);
}
