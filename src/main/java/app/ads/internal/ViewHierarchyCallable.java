/*
 * Callable that records the chain of parents above the input view and builds a
 * ViewHierarchyReporter from the input's context, the holder's ad size and that list. Each entry
 * is a Bundle holding the parent's class name and the child's index within that parent, with the
 * nearest parent first.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ViewHierarchyCallable implements Callable {
    public final ViewHierarchyInput input;

    public ViewHierarchyCallable(ViewHierarchyInput input) {
        this.input = input;
    }

    @Override
    public final Object call() {
        ViewHierarchyInput input = this.input;
        Context context = input.context;
        AdExtrasParcel sizeResult = input.holder.adSize;
        ArrayList<Parcelable> arrayList = new ArrayList<>();
        ViewParent parent;
        // Walk up the view tree, recording each parent's class and the child's position in it
        for (View view = input.view; view != null; view = (View) parent) {
            parent = view.getParent();
            // A view with no parent adds no entry, so a detached input view produces an empty
            // list.
            if (parent == null) {
                break;
            }
            // Stays -1 when the parent is not a ViewGroup, because only a ViewGroup can report the
            // child's index.
            int i = -1;
            if (parent instanceof ViewGroup) {
                i = ((ViewGroup) parent).indexOfChild(view);
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", i);
            arrayList.add(bundle);
            // Stops at a parent that is not a View, because the loop's next step casts the parent
            // to View. That parent has still been recorded as the last entry.
            if (!(parent instanceof View)) {
                break;
            }
        }
        return new ViewHierarchyReporter(context, sizeResult, arrayList);
    }
}
