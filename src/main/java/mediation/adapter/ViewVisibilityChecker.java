/*
 * Extends ViewProvider with a check of whether the view is visible.
 */
package mediation.adapter;

public interface ViewVisibilityChecker extends ViewProvider {
    boolean isViewVisible();
}
