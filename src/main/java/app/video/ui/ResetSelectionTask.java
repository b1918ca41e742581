/*
 * Runnable that replaces the shared bitmap list with a new empty one and, if any paths are
 * selected, asks the activity to crop starting at index 0.
 */
package app.video.ui;

import com.milaren.vidstory.mainclass.GalleryViewActivityBaseClass;

import java.util.ArrayList;

public class ResetSelectionTask implements Runnable {
		public final GalleryViewActivityBaseClass.OpenEditTask adapter;
		public ResetSelectionTask(GalleryViewActivityBaseClass.OpenEditTask adapter) {
			this.adapter = adapter;
		}
		@Override
		public void run() {
			GalleryViewActivityBaseClass.bitmaps = new ArrayList<>();
			if (GalleryViewActivityBaseClass.selectedPaths.size() > 0) {
				adapter.activity.cropAndAddBitmap(0);
			}
		}
}
