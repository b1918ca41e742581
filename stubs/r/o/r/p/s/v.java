package r.o.r.p.s;

import r.o.r.p.u_2;

/** Stand-in for Firebase Realtime Database's RepoManager: makes the repo of a database. */
public class v {
    public static j do__2(DatabaseConfig config, RepoInfo repoInfo, u_2 database) {
        return new j(repoInfo);
    }
}
