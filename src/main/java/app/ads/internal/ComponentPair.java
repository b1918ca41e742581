/*
 * Holds a request builder and a component binder that share the same source and initializer types.
 */
package app.ads.internal;

public final class ComponentPair<U extends AdResponseSource<A>, A extends ServiceInitializer> {
    public final RequestBuilder<U, A> first;
    public final ComponentBinder<U, A> second;

    public ComponentPair(RequestBuilder<U, A> first, ComponentBinder<U, A> second) {
        this.first = first;
        this.second = second;
    }
}
