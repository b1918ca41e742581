/*
 * Receives ad response events. For each non-null event, it asks the owning DialogHost to show the
 * response's name in the stored context, with both flags true.
 */
package ads.dialog;

import android.content.Context;

import app.ads.internal.AdResponseParcel;
import app.ads.internal.OnAdInspectorClosedListenerStub;

public final class LoadCallback extends OnAdInspectorClosedListenerStub
{
    public final Context context;
    public final DialogHost owner;

    public LoadCallback(DialogHost owner, Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onEvent(AdResponseParcel argument)
    {
        // Null events are dropped silently.
        if (argument == null)
            return;

        this.owner.show(this.context, argument.name, true, true);
    }
}
