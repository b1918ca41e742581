package app.ads.internal;

public final class BooleanSetter implements Action2 {
    public final boolean value;

    public BooleanSetter(boolean z) {
        this.value = z;
    }

    @Override
    public final void accept(Object x) {
        ((BooleanTarget) x).setValue(this.value);
    }
}
