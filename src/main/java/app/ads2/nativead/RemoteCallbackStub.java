package app.ads2.nativead;

/** A loaded native ad as the app reads it (RemoteSessionAdapter reads it from the remote ad), with its images. */
public abstract class RemoteCallbackStub {

    /** One image of the ad (RemoteDrawableHolder: a remote image's drawable). */
    public abstract static class Listener {
    }
}
