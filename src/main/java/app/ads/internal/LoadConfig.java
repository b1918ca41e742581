package app.ads.internal;

/** Three fixed numbers a module hands out together (e.g. 15, 16, 1005). */
public final class LoadConfig {
    public final int first;
    public final int second;
    public final int third;

    public LoadConfig(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
