/*
 * Builder contract for a request component: the dependency and module setters return the builder,
 * so the calls chain before build produces the component.
 */
package app.ads.internal;

public interface RequestComponentBuilder<RequestComponentT> {
    RequestComponentT build();

    RequestComponentBuilder<RequestComponentT> setDependency(Object dependency);

    RequestComponentBuilder<RequestComponentT> setModule(Object module);
}
