/*
 * Splits an http or https URL into host (with any port), a lowercased namespace from the ns
 * parameter or else the host's first label, the secure flag and the non-empty path keys; bad URLs
 * throw DatabaseException.
 */
package com.google.firebase.database.core.utilities;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

/** Stand-in for Firebase Realtime Database's Utilities: parsing a database URL, and the library's hard assertion. */
public class Utilities {
    /**
     * Parses http(s)://host[:port][/path][?ns=namespace]. The namespace is the ns parameter, else
     * the first label of the host.
     */
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("https".equals(scheme) || "http".equals(scheme))) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        String namespace = null;
        if (uri.getRawQuery() != null) {
            for (String parameter : uri.getRawQuery().split("&")) {
                if (parameter.startsWith("ns=")) {
                    namespace = parameter.substring(3);
                }
            }
        }
        boolean namespaceInQuery = namespace != null;
        if (namespace == null) {
            int dot = uri.getHost().indexOf('.');
            namespace = dot < 0 ? uri.getHost() : uri.getHost().substring(0, dot);
        }
        List<String> keys = new ArrayList<>();
        if (uri.getPath() != null) {
            for (String key : uri.getPath().split("/")) {
                if (!key.isEmpty()) {
                    keys.add(key);
                }
            }
        }
        return new ParsedUrl(new RepoInfo(host, namespace.toLowerCase(), "https".equals(scheme), namespaceInQuery),
                new Path(keys.toArray(new String[0])));
    }

    /** Throws when the condition does not hold. */
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
