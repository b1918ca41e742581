package r.o.r.p;

import r.o.r.p.s.o_2;

/** Stand-in for the Runnable that Firebase Realtime Database's Query schedules on its repo to add a listener's registration. */
public class l implements Runnable {
    public final k query;
    public final o_2 registration;

    public l(k query, o_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.do__2.addEventCallback(registration);
    }
}
