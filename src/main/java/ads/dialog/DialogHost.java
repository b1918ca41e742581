package ads.dialog;

import android.content.Context;

/**
 * Shows the SDK's debug dialog for a text it is given.
 */
public interface DialogHost {
    void show(Context context, String text, boolean first, boolean second);
}
