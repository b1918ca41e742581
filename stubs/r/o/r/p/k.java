package r.o.r.p;

import r.o.r.p.s.j;
import r.o.r.p.s.y0.QueryParams;

/** Stand-in for Firebase Realtime Database's Query: a location of a repo with its query parameters. */
public class k {
    /** The repo the query reads from. */
    public final j do__2;
    /** The location. */
    public final r.o.r.p.s.l if__2;
    /** The query parameters (ordering and limits; none in this stand-in). */
    public final QueryParams for_;

    k(j repo, r.o.r.p.s.l path) {
        this.do__2 = repo;
        this.if__2 = path;
        this.for_ = QueryParams.DEFAULT;
    }
}
