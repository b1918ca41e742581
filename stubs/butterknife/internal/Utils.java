package butterknife.internal;

import android.view.View;

/**
 * Stand-in for ButterKnife's internal Utils that the generated bindings call.
 */
public final class Utils {
    private Utils() {
    }

    /** The view with the id, as the class; fails when missing or of another type. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.isInEditMode() ? "<unavailable while editing>" : source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                    + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
        }
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            // Edit mode is not checked here, unlike ButterKnife's wrong-type message.
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type. See cause for more info.", e);
        }
    }
}
