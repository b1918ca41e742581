package r.o.r.p.s.x0;

import r.o.r.p.s.RepoInfo;
import r.o.r.p.s.l;

/** Stand-in for Firebase Realtime Database's ParsedUrl: the database location and the path part of a URL. */
public class y_2 {
    public final RepoInfo do__2;
    public final l if__2;

    public y_2(RepoInfo repoInfo, l path) {
        this.do__2 = repoInfo;
        this.if__2 = path;
    }
}
