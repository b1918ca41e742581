/*
 * Dialog button handler that asks Android's DownloadManager to save the picture at url into the
 * public Pictures directory under fileName, reporting a failure through task.onError.
 */
package app.ads.internal;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final StorePictureTask task;
    public final String url;
    public final String fileName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // "download" is the system service name for DownloadManager, Context.DOWNLOAD_SERVICE.
        DownloadManager downloadManager = (DownloadManager) task.context.getSystemService("download");

        try {
            String url = this.url;
            String fileName = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            AdAvailability availability = ServiceLocator.instance.navigationHandler;
            request.allowScanningByMediaScanner();
            // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the notification shown after
            // the download completes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        }
        catch (IllegalStateException e) {
            task.onError("Could not store picture.");
        }
    }

    public DownloadClickListener(StorePictureTask task, String url, String fileName) {
        this.task = task;
        this.url = url;
        this.fileName = fileName;
    }
}
