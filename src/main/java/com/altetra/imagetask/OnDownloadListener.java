/*
 * Callbacks for a download's start, progress, finished file and failure.
 */
package com.altetra.imagetask;

import java.io.File;

public interface OnDownloadListener {
    public void onStart();
    public void onProgress(int progress);
    public void onFinish(final File file);
    public void onError();
}
