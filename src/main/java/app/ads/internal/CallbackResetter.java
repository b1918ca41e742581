package app.ads.internal;

//Passes null as the callback of the service held by a ServiceWrapper.
public final class CallbackResetter implements Action2 {
    
     //Shared instance.
     
    public static final Action2 INSTANCE = new CallbackResetter();

    /**
     * The argument must be a ServiceWrapper, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object serviceWrapper) {
        ((ServiceWrapper) serviceWrapper).service.setTarget(null);
    }
}
