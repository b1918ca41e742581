package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * Context of an ad web view that can be moved between contexts (the application and the
 * activity that shows the ad) without rebuilding the view.
 */
public final class WebViewContext extends MutableContextWrapper {
    public final Context applicationContext;
    /** The context the view runs in now. */
    public Context container;
    /** The activity the view runs in now, or null. */
    public Activity activity;

    public WebViewContext(Context context) {
        super(context);
        // Falls back to the given context when it has no application context, so startActivity
        // always has one to use.
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Routed through the override so container and activity are filled in from the start.
        setBaseContext(context);
    }

    @Override
    public void setBaseContext(Context base) {
        super.setBaseContext(base);
        this.container = base;
        // Any non-activity base clears the activity, so startActivity then takes the new-task
        // path.
        this.activity = base instanceof Activity ? (Activity) base : null;
    }

    /** Starts activities from the activity when there is one, else as a new task. */
    @Override
    public void startActivity(android.content.Intent intent) {
        if (this.activity != null) {
            this.activity.startActivity(intent);
            return;
        }
        // Android refuses to start an activity from a non-activity context without this flag. The
        // caller's intent is changed in place.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        this.applicationContext.startActivity(intent);
    }
}
