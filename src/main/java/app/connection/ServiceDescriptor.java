/*
 * Value holder that keeps only the package name out of its four constructor arguments.
 */
package app.connection;

public final class ServiceDescriptor {
    public final String packageName;

    public ServiceDescriptor(String action, String packageName, int n, boolean z) {
        this.packageName = packageName;
    }

}
