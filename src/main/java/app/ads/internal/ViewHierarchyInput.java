package app.ads.internal;

import android.content.Context;
import android.view.View;

/** What the view hierarchy signal reads (ViewHierarchyCallable): the context, the ad's view (may be null) and the request config with the ad size. */
public final class ViewHierarchyInput {
    public final Context context;
    /**
     * May be null, so readers must handle a missing view.
     */
    public final View view;
    public final ParserConfig holder;

    public ViewHierarchyInput(Context context, View view, ParserConfig holder) {
        this.context = context;
        this.view = view;
        this.holder = holder;
    }
}
