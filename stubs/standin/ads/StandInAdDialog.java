package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The stand-in ad service's full-screen ad: a plain full-screen dialog with the ad's text and a close button. */
public final class StandInAdDialog extends Dialog {
    public final TextView text;
    public final Button close;

    public StandInAdDialog(Activity activity, String adText, Runnable onDismissed) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        text = new TextView(activity);
        text.setText(adText);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setContentDescription("Close ad");
        close.setOnClickListener(view -> dismiss());
        content.addView(text);
        content.addView(close);
        setContentView(content);
        setCancelable(true);
        setOnDismissListener(dialog -> onDismissed.run());
    }
}
