/*
 * Toggles a photo's selection using the gallery screen's static state. It finds the photo's index
 * in imagePaths, flips the matching grid item's done flag and removes or adds the item's path in
 * selectedPaths. It then hands that list to the selected-photos adapter and rewrites the header
 * count. A path not found in imagePaths changes nothing but still redraws the grid.
 */
package app.editor.ui;

import android.view.View;

import com.milaren.vidstory.mainclass.GalleryViewActivityBaseClass;

import app.common.CommonUtils;

public class SelectToggleListener implements View.OnClickListener {
    public final String path;
    public final SelectedPhotosAdapter adapter;

    public SelectToggleListener(SelectedPhotosAdapter selectedPhotosAdapter, String str) {
        adapter = selectedPhotosAdapter;
        path = str;
    }

    public void onClick(View view) {
        // The index found in imagePaths is used directly on the grid adapter's photos, so both
        // lists must keep the same order.
        int indexOf = GalleryViewActivityBaseClass.imagePaths.indexOf(path);

        if (indexOf > -1) {
            // A photo is deselected only when it is marked done and its path is in selectedPaths;
            // any other combination reaches the last branch, which marks it done and adds its
            // path.
            if (GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).done &&
                    GalleryViewActivityBaseClass.selectedPaths.contains(GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).message)) {
                GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).done = false;


                // Re-read from the grid view; if the view has no adapter, the field becomes null
                // and selectedPaths is left as it is.
                GalleryViewActivityBaseClass.gridAdapter = (GalleryViewActivityBaseClass.PhotoGridAdapter) GalleryViewActivityBaseClass.photosGridView.getAdapter();
                if (GalleryViewActivityBaseClass.gridAdapter != null) {
                    String path1 = GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).message;
                    GalleryViewActivityBaseClass.selectedPaths.remove(path1);
                    // Passes the same list object; setPaths redraws the strip.
                    adapter.setPaths(GalleryViewActivityBaseClass.selectedPaths);
                }
                // With selectedCount 5 and two paths chosen, this reads Select 5 Photos (2/5).
                GalleryViewActivityBaseClass.contentText.setText("Select " + CommonUtils.selectedCount + " Photos" +
                        " (" + GalleryViewActivityBaseClass.selectedPaths.size() + "/" + CommonUtils.selectedCount + ")");
            } else if (GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).done && GalleryViewActivityBaseClass.selectedPaths.contains(GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).message)) {
                GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).done = false;


                GalleryViewActivityBaseClass.gridAdapter = (GalleryViewActivityBaseClass.PhotoGridAdapter) GalleryViewActivityBaseClass.photosGridView.getAdapter();
                if (GalleryViewActivityBaseClass.gridAdapter != null) {
                    String filePath = GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).message;
                    GalleryViewActivityBaseClass.selectedPaths.remove(filePath);
                    adapter.setPaths(GalleryViewActivityBaseClass.selectedPaths);
                }
                GalleryViewActivityBaseClass.contentText.setText("Select " + CommonUtils.selectedCount + " Photos" +
                        " (" + GalleryViewActivityBaseClass.selectedPaths.size() + "/" + CommonUtils.selectedCount + ")");
            } else {
                // The done flag is set on the adapter held before the re-read below.
                GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).done = true;
                GalleryViewActivityBaseClass.gridAdapter = (GalleryViewActivityBaseClass.PhotoGridAdapter) GalleryViewActivityBaseClass.photosGridView.getAdapter();
                if (GalleryViewActivityBaseClass.gridAdapter != null) {
                    String filePath = GalleryViewActivityBaseClass.gridAdapter.photos.get(indexOf).message;
                    GalleryViewActivityBaseClass.selectedPaths.add(filePath);
                    int size = GalleryViewActivityBaseClass.selectedPaths.size();
                    adapter.setPaths(GalleryViewActivityBaseClass.selectedPaths);
                    GalleryViewActivityBaseClass.selectedImageRecycler
                            .scrollToPosition(size);
                }
                GalleryViewActivityBaseClass.contentText.setText("Select " + CommonUtils.selectedCount + " Photos" +
                        " (" + GalleryViewActivityBaseClass.selectedPaths.size() + "/" + CommonUtils.selectedCount + ")");

            }

        }
        // Redraws every grid cell so the changed done flag shows.
        GalleryViewActivityBaseClass.gridAdapter.mObservable.notifyChanged();
    }
}
