/*
 * Holds per-renderer flags and track selections aligned by index, plus a manifest. A null flag at
 * an index means that renderer is disabled.
 */
package app.ads.internal;

public final class RendererSet {
    public final Object manifest;
    public final int length;
    public final BooleanFlag[] renderers;
    public final BaseTrackSelection[] samplers;

    public RendererSet(BooleanFlag[] booleanFlagArr, BaseTrackSelection[] baseTrackSelectionArr, Object obj) {
        this.renderers = booleanFlagArr;
        // The selection array is cloned, so later changes to the caller's array do not reach it;
        // the flag array is stored as given.
        this.samplers = (BaseTrackSelection[]) baseTrackSelectionArr.clone();
        this.manifest = obj;
        this.length = booleanFlagArr.length;
    }

    public final boolean isRendererEnabled(int i) {
        return this.renderers[i] != null;
    }

    public final boolean isRendererEquivalent(RendererSet rendererSet, int i) {
        if (rendererSet == null) {
            return false;
        }
        if (!Preconditions.equal(this.renderers[i], rendererSet.renderers[i]) || !Preconditions.equal(this.samplers[i], rendererSet.samplers[i])) {
            return false;
        }
        return true;
    }
}
