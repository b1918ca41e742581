package r.o.r.p.s.y0;

/** Stand-in for Firebase Realtime Database's QuerySpec: a location with query parameters. */
public class l {
    /** The location. */
    public final r.o.r.p.s.l do__2;
    /** The query parameters. */
    public final QueryParams if__2;

    public l(r.o.r.p.s.l path, QueryParams params) {
        this.do__2 = path;
        this.if__2 = params;
    }

    /** The plain query at a location. */
    public static l do__2(r.o.r.p.s.l path) {
        return new l(path, QueryParams.DEFAULT);
    }

    /** Whether the parameters are the plain ones. */
    public boolean if__2() {
        return if__2.isDefault();
    }
}
