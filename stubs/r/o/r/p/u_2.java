package r.o.r.p;

import r.o.r.p.s.DatabaseConfig;
import r.o.r.p.s.RepoInfo;
import r.o.r.p.s.j;

/** Stand-in for Firebase Realtime Database's FirebaseDatabase: one database location with its lazily made repo. */
public class u_2 {
    /** Where the database is. */
    public final RepoInfo do__2;
    /** Its settings. */
    public final DatabaseConfig if__2;
    /** Its repo, made on first use under this instance's lock. */
    public j for_;

    u_2(RepoInfo repoInfo, DatabaseConfig config) {
        this.do__2 = repoInfo;
        this.if__2 = config;
    }
}
