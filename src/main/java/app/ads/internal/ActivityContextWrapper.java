package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

/*
 * Uses the application context as its base, but looks up system services through the most
 * recently set context and starts activities from the Activity when one was set.
 */
public final class ActivityContextWrapper extends MutableContextWrapper {

  public Context appContext;
  public Activity activity;
  public Context currentContext;

  public ActivityContextWrapper(Context context) {
    super(context);
    setBaseContext(context);
  }

  @Override
  public final Object getSystemService(String name) {
    return currentContext.getSystemService(name);
  }

  @Override
  public final void setBaseContext(Context newContext) {
    this.appContext = newContext.getApplicationContext();
    this.activity = newContext instanceof Activity ? (Activity) newContext : null;
    this.currentContext = newContext;

    super.setBaseContext(appContext);
  }

  @Override
  public final void startActivity(Intent intent) {
    if (activity != null) {
      activity.startActivity(intent);
    } else {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      appContext.startActivity(intent);
    }
  }

}
