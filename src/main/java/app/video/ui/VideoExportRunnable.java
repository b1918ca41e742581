/*
 * Exports the edit screen's animation as an H.264 MP4, taking audio from CommonUtils.videoPath
 * unless the volume preference is Mute. run restarts the animation, stops preview music, and opens
 * a recorder plus, when a source path exists, a grabber, keeping both on the activity. A
 * background thread then copies source frames to the recorder until the frame index reaches the
 * animation's last frame. Animation frames are drawn and recorded on the UI thread one at a time,
 * with the looping flag passing control back and forth and index and exportFinished as shared
 * state.
 */
package app.video.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.milaren.vidstory.mainclass.EditActivityBaseClass;

import app.common.CommonUtils;
import app.text.StringUtils;
import app.helper.AppHelper;

import java.io.File;
import java.util.Random;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.AndroidFrameConverter;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.FrameGrabber;
import org.bytedeco.javacv.FrameRecorder;

public class VideoExportRunnable implements Runnable {
    public final EditActivityBaseClass.ExportTask exportTask;
    public VideoExportRunnable(EditActivityBaseClass.ExportTask exportTask) {
        this.exportTask = exportTask;
    }
    @Override
    public void run() {
        // The view takes videoWidth as its height and videoHeight as its width; the recorder and
        // each drawn bitmap use the same pairing, so drawn frames match the recorded frame size.
        exportTask.activity.animationView.getLayoutParams().height = exportTask.activity.videoWidth;
        exportTask.activity.animationView.getLayoutParams().width = exportTask.activity.videoHeight;
        exportTask.activity.animationView.requestLayout();
        // Starting from frame 0 with a repeat count of 0 makes the animation play through once.
        exportTask.activity.animationView.setFrame(0);
        exportTask.activity.animationView.lottieDrawable.animator.setRepeatCount(0);
        exportTask.activity.animationView.playAnimation();

        // Preview music is stopped so it doesn't keep playing during the export.
        MediaPlayer mediaPlayer =  exportTask.activity.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            exportTask.activity.mediaPlayer.stop();

        File file = CommonUtils.getOutputDirectory(exportTask.activity.getApplicationContext());
        if (!file.exists())
            file.mkdir();

        Random random = new Random();
        // nextInt(999999) gives a value from 0 to 999998, zero-padded to six digits: 42 becomes
        // 000042, and the file is named Vid_Story_000042.mp4.
        String number = String.format("%06d", random.nextInt(999999));

        exportTask.activity.outputPath = new File(file.getAbsolutePath(), StringUtils.concat3Strings("Vid_Story_", number, ".mp4")).getAbsolutePath();
        FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(exportTask.activity.outputPath, exportTask.activity.videoHeight, exportTask.activity.videoWidth);
        recorder.setVideoCodec(avcodec.AV_CODEC_ID_H264);
        recorder.setFormat("mp4");
        recorder.setFrameRate(exportTask.activity.frameRate);
        recorder.setPixelFormat(0);
        // These are x264 options: a constant rate factor of 14 for quality-based rate control, the
        // fast speed preset, and tuning for still-image content.
        recorder.setVideoOption("crf", "14");
        recorder.setVideoOption("preset", "fast");
        recorder.setVideoOption("tune", "stillimage");
        recorder.setVideoQuality(avutil.NAN);

        // Mute clears CommonUtils.videoPath, which also skips the whole audio setup below;
        // otherwise the player is set to full volume.
        if (exportTask.activity.preferences.getString2("volumecontrol", "").equals("Mute")) {
            CommonUtils.videoPath = null;
            if (mediaPlayer != null)
                mediaPlayer.setVolume(0.0F, 0.0F);
        } else if (mediaPlayer != null) {
            mediaPlayer.setVolume(1.0F, 1.0F);
        }

        // with a video source present, its audio is taken over into the recording
        if (CommonUtils.videoPath != null) {
            try {
                exportTask.activity.ffmpegSession = new FFmpegFrameGrabber(CommonUtils.videoPath);

                // startUnsafe skips the grabber's own locking, so the lock on avcodec.class is
                // taken here to keep FFmpeg setup from running alongside other code that uses that
                // lock.
                synchronized (avcodec.class) {
                    exportTask.activity.ffmpegSession.startUnsafe();
                }

                for (int i = 1; i <= 1; i++) {
                    exportTask.activity.positions.add(exportTask.activity.durationSeconds);
                }

                // currentIndex starts at 0; the grab loop advances it each time the source passes
                // its cutoff, and it calls applyFadeOut again while entries of positions remain.
                exportTask.activity.currentIndex =0;
                exportTask.activity.applyFadeOut();

                // Channels and bitrate are copied from the source so the recorded audio keeps the
                // same layout and rate.
                recorder.setAudioChannels(exportTask.activity.ffmpegSession.getAudioChannels());

                recorder.setAudioBitrate(exportTask.activity.ffmpegSession.getAudioBitrate());

                recorder.setAudioQuality(avutil.NAN);
            } catch (FrameGrabber.Exception e) {
                e.printStackTrace();
            }
        }

        // The recorder and the frame converter are kept on the activity because both the
        // background loop and the UI-thread drawing use them.
        exportTask.activity.outputStream = recorder;
        exportTask.activity.pendingInfo = new AndroidFrameConverter();

        try {
            synchronized (avcodec.class) {
                exportTask.activity.outputStream.startUnsafe();
            }
        } catch (FrameRecorder.Exception e) {
            e.printStackTrace();
            // A recorder that can't start ends the save as a failed stop does: no file is offered.
            exportTask.activity.isSaving = false;
            CommonUtils.dismissProgress();
            Toast.makeText(exportTask.activity, "something went wrong on this video", Toast.LENGTH_SHORT).show();
            return;
        }
        // exportFinished and index are reset before the loop thread starts, since the thread reads
        // both from its first pass.
        exportTask.activity.exportFinished = false;
        exportTask.activity.index = 0;
        exportTask.activity.playPauseButton.setVisibility(View.GONE);

        (new Thread( new Runnable() {
            public void run() {
                // Only the UI-thread drawing step advances index, so this loop keeps grabbing
                // source frames until the last animation frame is recorded or exportFinished ends
                // it.
                while (exportTask.activity.index < exportTask.activity.animationView.getMaxFrame()) {
                    EditActivityBaseClass activity = exportTask.activity;
                    // grab the next source frame and pass it on to the recorder
                    try {
                        long previousTimestamp = activity.ffmpegSession.getTimestamp();
                        // grabFrame runs with audio, video and processing on and keyframe-only
                        // mode off; timestamps are in microseconds, so 2500000 becomes 2.5 s.
                        Frame frame = activity.ffmpegSession.grabFrame(true, true, true, false);
                        float seconds = (float) (activity.ffmpegSession.getTimestamp() / 1E06);
                        // The cutoff is endTime minus frameDuration times loopCount: with 10, 0.04
                        // and 2 it is 9.92. A frame at 9.95 s, or a null frame, advances
                        // currentIndex instead of being recorded, and a frame at exactly 0 s
                        // counts one more loop.
                        if (!(seconds <= activity.endTime - activity.frameDuration * activity.loopCount) || frame == null) {
                            if (++activity.currentIndex < activity.positions.size()) {
                                activity.applyFadeOut();
                            }
                        } else if (seconds == 0.0F) {
                            activity.loopCount = activity.loopCount + 1.0F;
                        } else {
                            // Sample rate, channel count and timestamp are saved and restored
                            // around the filter graph, so the filtered frame keeps the source's
                            // values.
                            if (activity.filterGraph != null) {
                                int savedRate = frame.sampleRate;
                                int savedChannels = frame.audioChannels;
                                long savedTimestamp = frame.timestamp;
                                try {
                                    activity.filterGraph.push(frame);
                                    frame = activity.filterGraph.pull();
                                } catch (Exception e) {
                                }
                                frame.sampleRate = savedRate;
                                frame.audioChannels = savedChannels;
                                frame.timestamp = savedTimestamp;
                            }
                            if (activity.outputStream != null) {
                                // frameDuration only grows, to the largest gap seen between
                                // consecutive grabs, and it feeds the cutoff above.
                                float elapsed = (float) ((activity.ffmpegSession.getTimestamp() - previousTimestamp) / 1E06);
                                if (elapsed > activity.frameDuration) {
                                    activity.frameDuration = elapsed;
                                }
                                activity.outputStream.record(frame);
                            }
                        }
                    } catch (Exception e) {
                        StringUtils.buildSingle("run: 3").append(e.getMessage());
                    }
                    // once the previous animation frame is written, draw and record the next one
                    if (exportTask.activity.looping) {
                        if (exportTask.activity.exportFinished)
                            break;
                        // looping acts as a handshake: this thread clears it and posts one drawing
                        // step, and that step sets it again after recording, so at most one
                        // animation frame is pending at a time.
                        exportTask.activity.looping = false;
                        exportTask.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                exportTask.activity.animationView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = Bitmap.createBitmap(exportTask.activity.videoHeight, exportTask.activity.videoWidth, Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(bitmap);
                                        exportTask.activity.animationView.draw(canvas);
                                        try {
                                            exportTask.activity.outputStream.record(exportTask.activity.pendingInfo.convert(bitmap));
                                            bitmap.recycle();
                                        } catch (Exception ex) {
                                            Log.e("EditActivityBaseClass","run: ");
                                        }
                                        // The pre-increment moves index forward before setFrame,
                                        // so the first pass shows frame 1.
                                        exportTask.activity.animationView.setFrame(++exportTask.activity.index);

                                        CommonUtils.setProgressPercent((int) (exportTask.activity.index * 100 / exportTask.activity.animationView.getMaxFrame()));
                                        exportTask.activity.looping = true;
                                    }
                                });

                            }
                        });

                    }
                }

            }
        })).start();
    }
}
