/*
 * Runnable that opens the main screen from the splash activity and then finishes the splash, so
 * Back doesn't return to it.
 */
package app.video.ui;

import android.content.Intent;

import com.milaren.vidstory.mainclass.MainActivityBaseClass;
import com.milaren.vidstory.mainclass.SplashActivityBaseClass;

public class SplashNavigateTask implements Runnable {
    public final SplashActivityBaseClass activity;

    public SplashNavigateTask(SplashActivityBaseClass sabc) {
        this.activity = sabc;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivityBaseClass.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
