/*
 * Collects measurements for a view and records them in a shared event message. execute calls the
 * reflected static method with the view, the display metrics and a config flag. It parses the
 * returned string into long readings and copies them into a counter message. That message is then
 * set as the view-metrics field of the builder given at construction.
 */
package app.ads.internal;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/** Reads metrics of a view through the reflected method and stores them in the result message. */
public final class ViewMetricsTask extends CachedTask {

  public final View view;

  public ViewMetricsTask(TaskHolder holder, EventBuilder builder, int flags, View view) {
    super(holder,
        "DsHspGgPdQTkM6MM/r/46iv2gmuUsMkqWijPkmNGSobay0riAU+ReOWy4pCYdHQ6",
        "Syk25scV901tyF1rFwUd4/uQNn3TJm6EMUhzIA5qSao=",
        builder, flags, 57);
    this.view = view;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Without a view nothing is written, so the builder keeps whatever view-metrics value it
    // already had.
    if (this.view == null) {
      return;
    }

    // The flag goes to the reflected method and also decides below whether the fourth reading is
    // stored.
    Boolean visible = AdGlobals.instance.settings.getValue(AdConfig.viewMetricsFlag);
    DisplayMetrics displayMetrics = holder.context.getResources().getDisplayMetrics();
    String json = (String) method.invoke(null, view, displayMetrics, visible);

    CounterRecord readings = new CounterRecord(json);

    // Each setter first makes the message writable again if it was already built.
    CounterProto.Builder metrics = CounterProto.newBuilder();
    long timeA = readings.timeA;
    if (metrics.isBuilt) {
      metrics.copyOnWrite();
      metrics.isBuilt = false;
    }
    CounterProto.setTimeA(metrics.instance, timeA);
    long timeB = readings.timeB;
    if (metrics.isBuilt) {
      metrics.copyOnWrite();
      metrics.isBuilt = false;
    }
    CounterProto.setTimeB(metrics.instance, timeB);
    long timeC = readings.timeC;
    if (metrics.isBuilt) {
      metrics.copyOnWrite();
      metrics.isBuilt = false;
    }
    CounterProto.setTimeC(metrics.instance, timeC);
    // The fourth reading is stored only when the flag is on; otherwise that field keeps its
    // default.
    if (visible) {
      long timeD = readings.timeD;
      if (metrics.isBuilt) {
        metrics.copyOnWrite();
        metrics.isBuilt = false;
      }
      CounterProto.setTimeD(metrics.instance, timeD);
    }
    EventBuilder result = this.builder;
    CounterProto counters = (CounterProto) metrics.build();
    // The outer builder may already have been built, so it is made writable before the counters
    // are set, in the same way as the counter builder above.
    if (result.isBuilt) {
      result.copyOnWrite();
      result.isBuilt = false;
    }
    CipherInput.setViewMetrics(result.instance, counters);
  }

}
