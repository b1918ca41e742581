/*
 * Provider that returns a new Placeholder on each get and ignores its module argument.
 */
package app.ads.internal;

public final class WorkerProvider implements AdProvider {

    public WorkerProvider(Object module) {
    }

    @Override
    public Object get() {
        return new Placeholder();
    }
}
