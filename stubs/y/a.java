package y;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for OkHttp's HttpUrl (obfuscated name {@code y.a}): a parsed http or https URL.
 */
public final class a {
    public final URI uri;
    /** The path segments; "http://h/" gives [""] and "http://h/x/" gives ["x", ""]. */
    public final List<String> case_;

    public a(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        this.case_ = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(path.substring(1).split("/", -1))));
    }

    /** Parses an http(s) URL; returns null when the string is not one. */
    public static a const_(String url) {
        if (url == null) {
            return null;
        }
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) || uri.getHost() == null) {
                return null;
            }
            return new a(uri);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /** Returns a builder that starts from this URL. */
    public q_2 catch_() {
        return new q_2(this);
    }

    /** The URL of the given reference resolved against this one, or null when it is not http(s). */
    public a resolve(String link) {
        try {
            return const_(uri.resolve(new URI(link)).toString());
        } catch (URISyntaxException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && ((a) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    /** HttpUrl.Builder: builds the URL it was started from. */
    public static final class q_2 {
        public final URI uri;

        public q_2(a url) {
            this.uri = url.uri;
        }

        public a if__2() {
            return new a(uri);
        }
    }
}
