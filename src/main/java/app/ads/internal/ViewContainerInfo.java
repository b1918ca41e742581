/*
 * Callback that writes the hardware acceleration flag into a Bundle under hw_accel.
 */
package app.ads.internal;

import android.os.Bundle;

public final class ViewContainerInfo implements ResultCallback3 {
    public final Boolean hardwareAccel;

    public ViewContainerInfo(Boolean hardwareAccel) {
        this.hardwareAccel = hardwareAccel;
    }

    @Override
    public final void accept(Object target) {
        Bundle bundle = (Bundle) target;
        Boolean bool = this.hardwareAccel;
        // A null flag writes nothing, leaving the key absent rather than false.
        if (bool != null) {
            bundle.putBoolean("hw_accel", bool.booleanValue());
        }
    }
}
