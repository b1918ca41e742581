/*
 * ListenerRegistry of video lifecycle callbacks, with a loaded flag that its GuardedBy annotation
 * says must be read and written while holding this object's lock.
 */
package app.ads.internal;

import app.ads2.VideoController;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class SignalState extends ListenerRegistry<VideoController.VideoLifecycleCallbacks> {
    @GuardedBy("this")
    public boolean loaded;

    /** Read by FieldUpdate; nothing sets it. */
    public static int current;

    public SignalState(Set<AdResult<VideoController.VideoLifecycleCallbacks>> set) {
        super(set);
    }
}
