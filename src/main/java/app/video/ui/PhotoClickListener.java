/*
 * Click handler for one grid cell that toggles that photo in the shared static selection list,
 * capped at CommonUtils.selectedCount. Selection state is kept in two places that must agree: the
 * photo's done flag and whether its path, held in message, is in selectedPaths. Each toggle
 * updates the selected-photos adapter and the count label, then refreshes the grid.
 */
package app.video.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.text.StringUtils;
import app.common.CommonUtils;
import app.video.data.DismissClickListener;
import com.milaren.vidstory.mainclass.GalleryViewActivityBaseClass;
import app.helper.AppHelper;
import support.widget.app.dialog.AlertDialogBuilder;

public class PhotoClickListener implements View.OnClickListener {
		public final GalleryViewActivityBaseClass.PhotoGridAdapter adapter;
		public final int position;
		public PhotoClickListener(GalleryViewActivityBaseClass.PhotoGridAdapter adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}
		@Override
		public void onClick(View view) {
			// Once the list is full, a click that would select shows the limit dialog and returns,
			// so the selection listener is not notified; a click on a selected photo deselects it.
			if (GalleryViewActivityBaseClass.selectedPaths.size() == CommonUtils.selectedCount && (!adapter.photos.get(position).done || !GalleryViewActivityBaseClass.selectedPaths.contains(adapter.photos.get(position).message))) {
				GalleryViewActivityBaseClass activity = adapter.activity;
				String message = StringUtils.appendIntAndGet(StringUtils.buildSingle("You can select up to "), CommonUtils.selectedCount, " photos");
				// One dialog is kept in AppHelper.dialog, and a new one is built only if none
				// exists or the last is no longer showing, so repeated clicks do not stack
				// dialogs.
				if (AppHelper.dialog == null || !AppHelper.dialog.isShowing()) {
					AlertDialogBuilder b = new AlertDialogBuilder(activity);
					AlertController.AlertParams params = b.params;
					// Not cancelable, so back presses and outside taps do not close it; only the
					// OK button does.
					params.mCancelable = false;
					params.mTitle = "Maximum Photos";
					if (message != null) {
						params.mMessage = message;
					}
					DismissClickListener listener = new DismissClickListener();
					params.mPositiveButtonText = "OK";
					params.mPositiveButtonListener = listener;
					AppHelper.dialog = b.create();
					AppHelper.dialog.show();
				}
				return;
			} else {
				// A photo counts as selected only when done is set and its path is in
				// selectedPaths; if either is missing, the click selects it.
				if (!adapter.photos.get(position).done || !GalleryViewActivityBaseClass.selectedPaths.contains(adapter.photos.get(position).message)) {
					adapter.photos.get(position).done = true;
					// The path is read from whichever adapter is on photosGridView now, at the
					// same position; if that adapter is null, done is still set but nothing is
					// added to the list.
					GalleryViewActivityBaseClass.gridAdapter = (GalleryViewActivityBaseClass.PhotoGridAdapter) GalleryViewActivityBaseClass.photosGridView.getAdapter();
					if (GalleryViewActivityBaseClass.gridAdapter != null) {
						String path = GalleryViewActivityBaseClass.gridAdapter.photos.get(position).message;
						GalleryViewActivityBaseClass.selectedPaths.add(path);
						// This equals the new list size, one past the last element: 3 after adding
						// a third path. It is used as the scroll target.
						int index = GalleryViewActivityBaseClass.selectedPaths.size();
						adapter.activity.selectedAdapter.setPaths(GalleryViewActivityBaseClass.selectedPaths);
						GalleryViewActivityBaseClass.selectedImageRecycler.scrollToPosition(index);
					}
					// The label shows the current count against the limit, e.g. 3 of 5 when three
					// of five allowed photos are chosen.
					GalleryViewActivityBaseClass.contentText.setText(StringUtils.buildSingle("Select ").append(CommonUtils.selectedCount).append(" Photos (").append(GalleryViewActivityBaseClass.selectedPaths.size()).append("/").append(CommonUtils.selectedCount).append(")").toString());
				} else if (adapter.photos.get(position).done && GalleryViewActivityBaseClass.selectedPaths.contains(adapter.photos.get(position).message)) {
					// Deselecting clears done first; the path is removed and the selected adapter
					// updated only when the grid's current adapter is non-null.
					adapter.photos.get(position).done = false;
					GalleryViewActivityBaseClass.gridAdapter = (GalleryViewActivityBaseClass.PhotoGridAdapter) GalleryViewActivityBaseClass.photosGridView.getAdapter();
					if (GalleryViewActivityBaseClass.gridAdapter != null) {
						String path = GalleryViewActivityBaseClass.gridAdapter.photos.get(position).message;
						GalleryViewActivityBaseClass.selectedPaths.remove(path);
						adapter.activity.selectedAdapter.setPaths(GalleryViewActivityBaseClass.selectedPaths);
					}
					GalleryViewActivityBaseClass.contentText.setText(StringUtils.buildSingle("Select ").append(CommonUtils.selectedCount).append(" Photos (").append(GalleryViewActivityBaseClass.selectedPaths.size()).append("/").append(CommonUtils.selectedCount).append(")").toString());
				} else if (adapter.photos.get(position).done && GalleryViewActivityBaseClass.selectedPaths.contains(adapter.photos.get(position).message)) {
					adapter.photos.get(position).done = false;
					GalleryViewActivityBaseClass.gridAdapter = (GalleryViewActivityBaseClass.PhotoGridAdapter) GalleryViewActivityBaseClass.photosGridView.getAdapter();
					if (GalleryViewActivityBaseClass.gridAdapter != null) {
						String path = GalleryViewActivityBaseClass.gridAdapter.photos.get(position).message;
						GalleryViewActivityBaseClass.selectedPaths.remove(path);
						adapter.activity.selectedAdapter.setPaths(GalleryViewActivityBaseClass.selectedPaths);
					}
					GalleryViewActivityBaseClass.contentText.setText(StringUtils.buildSingle("Select ").append(CommonUtils.selectedCount).append(" Photos (").append(GalleryViewActivityBaseClass.selectedPaths.size()).append("/").append(CommonUtils.selectedCount).append(")").toString());
				}
			}
			// Redraws the grid so each cell reflects its changed done flag.
			adapter.notifyDataSetChanged();
		}
	}
