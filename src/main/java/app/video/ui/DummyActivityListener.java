/*
 * Progress listener whose constructor ignores the MusicCallback it is given.
 */
package app.video.ui;

import app.audio.AudioFileHandler;

public class DummyActivityListener implements AudioFileHandler.ProgressListener {
	public DummyActivityListener(MusicCallback callback) {}
}
