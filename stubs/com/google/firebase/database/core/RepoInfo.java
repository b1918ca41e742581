package com.google.firebase.database.core;

import java.util.Objects;

/** Stand-in for Firebase Realtime Database's RepoInfo: host, namespace and scheme of a database. */
public final class RepoInfo {
    public final String host;
    public final String namespace;
    public final boolean secure;
    /** Whether the URL named the namespace itself (?ns=), so requests name it too. */
    public final boolean namespaceInQuery;

    public RepoInfo(String host, String namespace, boolean secure, boolean namespaceInQuery) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
        this.namespaceInQuery = namespaceInQuery;
    }

    /** The database root, e.g. https://host. */
    public String url() {
        return (secure ? "https://" : "http://") + host;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RepoInfo)) {
            return false;
        }
        RepoInfo other = (RepoInfo) o;
        return secure == other.secure && host.equals(other.host) && namespace.equals(other.namespace);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, namespace, secure);
    }

    @Override
    public String toString() {
        return url() + " (" + namespace + ")";
    }
}
