/*
 * Binder-style service interface covering session and state queries, surface attachment,
 * configuration, muting and callback registration.
 */
package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface IPlayerService extends IInterface {

    SessionInfo getSession();

    ResponseInfo getState();

    void attachSurface(IObjectWrapper surface, SurfaceOptions options);

    void setConfig(PlayerSettings config);

    void setMuted(boolean muted);

    void registerCallback(OverlayListener callback);

}
