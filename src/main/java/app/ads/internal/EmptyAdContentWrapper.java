/*
 * A content builder that ignores the models it is given and always yields an empty listener set,
 * passing no second view to its parent.
 */
package app.ads.internal;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyAdContentWrapper extends AdContentBuilder {

    public EmptyAdContentWrapper(View view, ResultSupplier supplier, AdSizeSpec size) {
        super(view, null, supplier, size);
    }

    @Override
    public final AdItemListenerSet buildAdContent(Set<AdResult<AdItem>> models) {
        return new AdItemListenerSet(Collections.emptySet());
    }
}
