/*
 * Item-click listener that only stores the music activity it is built with; it declares no
 * methods.
 */
package app.video.ui;

import app.editor.ui.MusicListAdapter;
import com.milaren.vidstory.mainclass.MusicActivityBaseClass;

public class MusicCallback implements MusicListAdapter.ItemClickListener {
	public final MusicActivityBaseClass activity;
	public MusicCallback(MusicActivityBaseClass mabc) {
		this.activity = mabc;
	}
}
