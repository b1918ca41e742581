/*
 * Supplies an IVideoController through its single getter.
 */
package mediation.adapter;

import app.ads.internal.IVideoController;

public interface VideoControllerProvider {
    IVideoController getVideoController();
}
