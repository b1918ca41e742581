package r.o.r.p;

import r.o.r.p.s.j;

/** Stand-in for Firebase Realtime Database's DatabaseReference: a query on a whole location. */
public class t_2 extends k {
    public t_2(j repo, r.o.r.p.s.l path) {
        super(repo, path);
    }
}
