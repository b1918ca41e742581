/*
 * Time-update callback that formats the start and end times, given in milliseconds, as clock text
 * and writes them into the music activity's two labels.
 */
package app.video.ui;

import com.milaren.vidstory.mainclass.MusicActivityBaseClass;

import java.util.Locale;

import app.marker.Marker;

public class MusicTimeLabelUpdater implements Marker {

    public final MusicActivityBaseClass activity;

    public MusicTimeLabelUpdater(MusicActivityBaseClass mabc) {
        this.activity = mabc;
    }

    @Override
    public void onTimeUpdate(Number startTime, Number endTime) {
        try {
            // Millisecond input is cut to whole seconds and then split into parts, so 3725000
            // gives 1 h, 2 min and 5 s.
            long endMills = Long.parseLong(String.valueOf(endTime)) / 1000;
            long endHours = endMills/3600;
            long endMin = (endMills-(endHours*3600))/60;
            long endSecs = (endMills-(endHours*3600))-(endMin*60);
            long startMills = Long.parseLong(String.valueOf(startTime)) / 1000;
            long startHours = startMills/3600;
            long startMin = (startMills-(startHours*3600))/60;
            long startSecs = (startMills-(startHours*3600))-(startMin*60);

            String startTimeText,endTimeText;
            // The hour field appears only when it is nonzero: 65000 ms shows as 01:05, and 3725000
            // ms as 01:02:05.
            startTimeText = startHours == 0 ? String.format(Locale.getDefault(),
                    "%02d:%02d", startMin, startSecs) : String.format(Locale.getDefault(),
                    "%02d:%02d:%02d", startHours, startMin, startSecs);

            endTimeText = endHours == 0 ? String.format(Locale.getDefault(),
                    "%02d:%02d", endMin, endSecs) : String.format(Locale.getDefault(),
                    "%02d:%02d:%02d", endHours, endMin, endSecs);

            activity.startTimeText.setText(startTimeText);
            activity.endTimeText.setText(endTimeText);

        } catch ( NumberFormatException e) {
            // Only a parse failure is caught, such as a fractional Number whose text isn't a whole
            // long; in that case the labels keep their old text.
            e.printStackTrace();
        }
    }
}
