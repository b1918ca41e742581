/*
 * Holds an ordered, growable list of path strings for one ViewInfo, seeded with the first path.
 */
package app.ads.internal;

import java.util.ArrayList;

public final class PathChain {
    public final ArrayList<String> paths;
    public final ViewInfo owner;

    public PathChain(ViewInfo owner, String firstPath) {
        this.paths = new ArrayList<>();
        this.owner = owner;
        this.paths.add(firstPath);
    }
}
