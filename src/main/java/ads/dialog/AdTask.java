package ads.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.ads.internal.ExecutorHolder2;

/**
 * The debug menu of an ad view: a two-finger press held on the ad opens it; it shows the ad's
 * debug information, links the device for creative preview and hands the information to
 * troubleshooting. States: 0 idle, 1 two fingers down, 4 the last action failed.
 */
public final class AdTask {

    /** How long two fingers must rest on the ad to open the menu. */
    public static final long HOLD_MILLIS = 1500;

    public final Context context;

    /** The debug information the menu shows and shares; built from the fields when empty. */
    public String data = "";
    /**
     * One of 0, 1 or 4, as described on the class.
     */
    public int state;
    public String adUnitId;
    public String requestId;
    public String packageName;
    public String extras;
    public String versionName;
    public String appId;
    public String unitId;
    public String slotId;
    public String format;
    public String label;

    /**
     * Event time at which the second finger went down.
     */
    private long pressStart;

    public AdTask(Context context) {
        this.context = context;
    }

    /** Follows the touches on the ad; a two-finger press held long enough opens the menu. */
    public final void handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        // Timing starts only when the second finger lands. A third finger gives a count of 3, so
        // it neither restarts nor completes the hold.
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            state = 1;
            pressStart = event.getEventTime();
        } else if (action == MotionEvent.ACTION_MOVE && state == 1 && event.getPointerCount() == 2) {
            // Checked only on moves. E.g. a press starting at 1000 ms opens the menu at the first
            // move at or after 2500 ms.
            if (event.getEventTime() - pressStart >= HOLD_MILLIS) {
                // Reset before showing, so further moves of the same press do not open the menu
                // again.
                state = 0;
                show();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP) {
            // Lifting a finger drops a pending hold; a failure state 4 is kept.
            if (state == 1) {
                state = 0;
            }
        }
    }

    /** Opens the menu (only over an activity). */
    public final void show() {
        // An AlertDialog needs an activity context.
        if (!(context instanceof Activity)) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            // Built only once; fields changed after data is set are not shown.
            data = describe();
        }
        String[] items = {"Ad information", "Creative preview", "Troubleshooting"};
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(label) ? "Select a debug mode" : label)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        // "Ad information" runs on the main thread. The other two choices run on
                        // the default executor.
                        AdAvailability.handler.post(new TaskRunner(this));
                    } else if (which == 1) {
                        ExecutorHolder2.defaultExecutor.execute(new TaskDispatcher(this, ExecutorHolder2.defaultExecutor));
                    } else {
                        ExecutorHolder2.defaultExecutor.execute(new ResponseDeliverer(this));
                    }
                })
                .setOnCancelListener(new DialogCancelListener(this))
                .show();
    }

    /** Shows the debug information, or that the last action failed (state 4). */
    public final void start() {
        // State 4 replaces the information with the failure message.
        start(state == 4 ? "The debug action failed." : data);
    }

    /** Shows the given information with a button that shares it. */
    public final void start(String info) {
        if (!(context instanceof Activity)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(info)
                .setPositiveButton("Share", (dialog, which) -> AdAvailability.handler.post(new NotifyRunnable(this)))
                .setNegativeButton("Close", NoOpClickListener.INSTANCE)
                .setOnCancelListener(new DialogCancelListener(this))
                .show();
    }

    /** Shares the information through the apps that take text. */
    public final void execute(String info) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, info);
        Intent chooser = Intent.createChooser(intent, "Share debug information");
        if (!(context instanceof Activity)) {
            // Starting from a non-activity context needs NEW_TASK.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** The menu was dismissed: back to idle. */
    public final void cancel() {
        state = 0;
    }

    private String describe() {
        StringBuilder text = new StringBuilder();
        // adUnitId is preferred, and unitId is used only when it is null.
        append(text, "Ad unit", adUnitId != null ? adUnitId : unitId);
        append(text, "Request", requestId);
        append(text, "Slot", slotId);
        append(text, "Format", format);
        append(text, "Package", packageName);
        append(text, "App id", appId);
        append(text, "SDK version", versionName);
        append(text, "Extras", extras);
        return text.toString();
    }

    private static void append(StringBuilder text, String name, String value) {
        // Null or empty fields are left out of the text.
        if (!TextUtils.isEmpty(value)) {
            text.append(name).append(": ").append(value).append('\n');
        }
    }
}
