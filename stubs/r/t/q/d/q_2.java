package r.t.q.d;

import r.t.q.j.v.e.k;
import r.t.q.j.v.e.o_2;

/**
 * Stand-in for Glide's BaseRequestOptions (obfuscated name {@code r.t.q.d.q_2}): the placeholder and
 * the transformation of a request.
 */
public class q_2 {
    public int placeholderId;
    public k downsampleStrategy;
    public o_2 transformation;

    /** transform with a downsample strategy. */
    public q_2 while_(k strategy, o_2 transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        return this;
    }

    /** placeholder: the drawable shown until the image is set (and kept when loading fails). */
    public q_2 this_(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }
}
