/*
 * Binder interface exposing a wrapped result object and an integer error code.
 */
package app.connection;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface ResponseProvider extends IInterface {
    IObjectWrapper getResult();

    int getErrorCode();
}
