package r.o.r.p;

import java.util.HashMap;
import java.util.Map;

import r.o.r.p.s.DatabaseConfig;
import r.o.r.p.s.RepoInfo;

/** Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent: one database instance per database location of an app. */
public class i_2 {
    private final Map<RepoInfo, u_2> instances = new HashMap<>();

    /** The database for the location, made on first use. */
    public synchronized u_2 do__2(RepoInfo repoInfo) {
        u_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new u_2(repoInfo, new DatabaseConfig());
            instances.put(repoInfo, database);
        }
        return database;
    }
}
