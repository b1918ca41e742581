package w.j.w;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Stands for androidx.fragment.app.DialogFragment (obfuscated name k): I(Bundle) is onCreateDialog and q is
 * showsDialog. Built on the platform DialogFragment.
 */
public class k extends android.app.DialogFragment {
    /** Whether the fragment shows its dialog; cleared when I(Bundle) has none to show. */
    public boolean q = true;

    public Dialog I(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = I(savedInstanceState);
        if (dialog == null || !q) {
            setShowsDialog(false);
            return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
        }
        return dialog;
    }
}
