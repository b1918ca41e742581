package app.ads.internal;

/** Dagger module holding a count, which IntegerSupplier provides. */
public final class CounterHolder {
    public final int value;
    /** The app id config the module holds (StringProvider2 hands on its name); null unless set. */
    public AppIdConfig state;

    /**
     * The count is fixed at construction; state stays null until assigned.
     */
    public CounterHolder(int value) {
        this.value = value;
    }
}
