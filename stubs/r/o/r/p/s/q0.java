package r.o.r.p.s;

import r.o.r.p.DataSnapshot;
import r.o.r.p.DatabaseError;
import r.o.r.p.h;

/** Stand-in for Firebase Realtime Database's ValueEventRegistration: a value listener added at a location. */
public class q0 extends o_2 {
    /** The repo it is added to. */
    public final j new_;
    /** The listener. */
    public final h try_;
    /** The location and query. */
    public final r.o.r.p.s.y0.l case_;

    public q0(j repo, h listener, r.o.r.p.s.y0.l spec) {
        this.new_ = repo;
        this.try_ = listener;
        this.case_ = spec;
    }

    @Override
    public r.o.r.p.s.y0.l getQuerySpec() {
        return case_;
    }

    @Override
    public void fireDataChange(DataSnapshot snapshot) {
        try_.onDataChange(snapshot);
    }

    @Override
    public void fireCancel(DatabaseError error) {
        try_.onCancelled(error);
    }
}
