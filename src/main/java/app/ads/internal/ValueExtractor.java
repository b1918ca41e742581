/*
 * Function that ignores its input and returns the current flow of its source holder.
 */
package app.ads.internal;

public final class ValueExtractor implements ExceptionHandler2 {
    public final BaseFlowHolder source;

    public ValueExtractor(BaseFlowHolder baseFlowHolder) {
        this.source = baseFlowHolder;
    }

    public final Object apply(Object obj) {
        return this.source.getFlow();
    }
}
