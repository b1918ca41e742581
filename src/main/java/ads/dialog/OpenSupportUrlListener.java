/*
 * Dialog button listener that, on each click, parses a fixed support help-page URL and opens it
 * through AdAvailability.openUrl, using the owning dialog's activity as the context for the
 * launch.
 */
package ads.dialog;

import android.content.DialogInterface;
import android.net.Uri;

import ads.signals.ServiceLocator;

public final class OpenSupportUrlListener implements DialogInterface.OnClickListener {
    public final DialogOwner owner;

    public OpenSupportUrlListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdAvailability windowManagerUtil = ServiceLocator.instance.navigationHandler;
        AdAvailability.openUrl(this.owner.activity, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
