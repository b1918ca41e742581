package com.milaren.vidstory.testing;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import com.google.firebase.database.core.Repo;
import standin.server.DatabaseServer;

/**
 * Test rule: the database stand-in on this machine. {@link #serve} starts it with a root and points
 * the app's database at it (the setting {@link Repo#URL_PROPERTY}); after the test it is stopped and
 * the setting cleared.
 */
public final class DatabaseStandIn extends ExternalResource {
    private DatabaseServer server;

    /** Serves the JSON root and points the app's database at it. */
    public DatabaseServer serve(String rootJson) throws IOException {
        server = DatabaseServer.start(rootJson);
        System.setProperty(Repo.URL_PROPERTY, server.url());
        return server;
    }

    /** Points the app's database at a server that is no longer there. */
    public void unreachable() throws IOException {
        serve("{}");
        server.close();
        server = null;
    }

    @Override
    protected void after() {
        if (server != null) {
            server.close();
            server = null;
        }
        System.clearProperty(Repo.URL_PROPERTY);
    }
}
