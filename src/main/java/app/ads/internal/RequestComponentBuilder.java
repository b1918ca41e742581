package app.ads.internal;

public interface RequestComponentBuilder<RequestComponentT> {
    RequestComponentT build();

    RequestComponentBuilder<RequestComponentT> setDependency(RequestDependency dependency);

    RequestComponentBuilder<RequestComponentT> setModule(RequestModule module);
}
