/*
 * Playback-progress callback for the music screen: it converts the new position and end time from
 * milliseconds into hour, minute and second parts, stores both raw values on the activity, and
 * restarts the selected track from the new position. The player is reset, given its source,
 * prepared, started and then sought, in that order.
 */
package app.video.ui;

import com.milaren.vidstory.mainclass.MusicActivityBaseClass;

import java.util.Locale;

import app.marker.Tag;
import app.video.data.MediaItem;

public class MusicPlaybackListener implements Tag {
    public final MusicActivityBaseClass activity;

    public MusicPlaybackListener(MusicActivityBaseClass mabc) {
        this.activity = mabc;
    }

    @Override
    public void onPlaybackProgress(Number position, Number endTime) {
        try {
            // Each Number goes through String.valueOf and parseLong, so 3725000 ms becomes 3725 s
            // and splits into 1 h, 2 min and 5 s; a fractional value such as 1.5 fails to parse
            // and lands in the outer catch.
            long endMills = Long.parseLong(String.valueOf(endTime)) / 1000;
            long endHours = endMills / 3600;
            long endMin = (endMills - (endHours * 3600)) / 60;
            long endSecs = (endMills - (endHours * 3600)) - (endMin * 60);

            long startMills = Long.parseLong(String.valueOf(position)) / 1000;
            long startHours = startMills / 3600;
            long startMin = (startMills - (startHours * 3600)) / 60;
            long startSecs = (startMills - (startHours * 3600)) - (startMin * 60);

            String.format(Locale.getDefault(),
                    "%02d:%02d:%02d", startHours, startMin, startSecs);
            String.format(Locale.getDefault(),"%02d:%02d:%02d", endHours, endMin, endSecs);

            // The raw millisecond values are cast to int before being stored on the activity.
            activity.startTimeMs = (int) Long.parseLong(String.valueOf(position));
            activity.endTimeMs = (int) Long.parseLong(String.valueOf(endTime));


            // restart playback of the selected track from the new start position
            try {
                // Reset in any state (playing, paused, prepared), as setDataSource needs an idle player.
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(((MediaItem) activity.loadAudioFiles().get(activity.extraOffset)).mimeType);
                activity.mediaPlayer.prepare();
                activity.mediaPlayer.start();
                activity.mediaPlayer.seekTo(position.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
