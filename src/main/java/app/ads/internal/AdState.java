package app.ads.internal;

import android.os.IInterface;

/**
 * The ad whose state a StateCallback is told about (a binder interface, passed across processes).
 */
public interface AdState extends IInterface {
}
