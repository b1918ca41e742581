/*
 * Plays a preview of a Lottie animation built from files under CommonUtils.outputPath, with
 * looping background music. onCreate reads data.json into CommonUtils.lastFilePath and deletes the
 * file. It then decodes every image in the images folder, in numeric order, into
 * CommonUtils.bitmaps, and records the user images in other shared CommonUtils lists. After a
 * short delay the JSON is loaded into the player and playAudio starts the music. Taps pause and
 * resume the animation and audio together, and lifecycle methods save the audio position and
 * restart from it.
 */
package com.milaren.vidstory.mainclass;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.milaren.vidstory.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.common.CommonUtils;
import app.helper.AppHelper;
import app.anim.core.ImageAsset;
import app.anim.core.ImageProvider;
import app.anim.core.cache.CompositionCache;
import ui.SaveDialogActivity;

public class PreviewActivityBaseClass extends SaveDialogActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.toolbar)
    public RelativeLayout toolbar;

    @BindView(R.id.btnBack)
    public ImageView btnBack;

    @BindView(R.id.video_player)
    public LottieAnimationView video_player;

    @BindView(R.id.playpause)
    public ImageView playpause;

    @BindView(R.id.btnMakeVideo)
    public TextView btnMakeVideo;


    /**
     * Created lazily by playAudio and released and set to null in onDestroy; every use first
     * checks it for null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Audio position in milliseconds, saved in onPause and handed to playAudio so the music
     * resumes where it stopped; 0 starts from the beginning.
     */
    public int resumePosition = 0;

    /**
     * Does nothing for a null or empty url. It reuses an existing player, prepares it
     * asynchronously and seeks and starts only in onPrepared. An IOException from setDataSource is
     * printed and no playback starts.
     */
    public void playAudio(String url,int position) {
        try {
            if (!TextUtils.isEmpty(url)) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                } else {
                    // Stopping and resetting returns the player to its idle state, which
                    // setDataSource requires.
                    if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(true);
                mediaPlayer.setDataSource(AppHelper.getDataSourcePath(getApplicationContext(), url));
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        // The field is checked again because onDestroy may release and clear it
                        // before preparation finishes.
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(position);
                            // Play audio
                            mediaPlayer.start();
                        }
                    }
                });
                // Returns at once, so the UI thread never waits for decoding; playback begins in
                // the listener above.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        ButterKnife.bind(this);
        applyStatusBarMargin(toolbar);
        AppHelper.setupActivity(this);

        // Paths are built by plain concatenation, so outputPath must already end with a separator.
        File imgPath=new File(CommonUtils.outputPath+"images");
        File mainJson=new File(CommonUtils.outputPath+"data.json");
        final File file=new File(CommonUtils.outputPath+"music.mp3");


        // Lines are rejoined with '\n', and any read error leaves lastFilePath null. Because the
        // file is deleted afterwards, a later onCreate skips this block and keeps whatever
        // lastFilePath already holds.
        if (mainJson.exists()) {
            String filelocation = mainJson.getPath();
            String strLine = null;

            try {
                FileInputStream fstream = new FileInputStream(new File(filelocation));
                BufferedReader br = new BufferedReader(new InputStreamReader(fstream));
                StringBuilder text = new StringBuilder();
                while ((strLine = br.readLine()) != null) {
                    text.append(strLine);
                    text.append("\n");
                }
                br.close();
                strLine=text.toString();
                fstream.close();
            } catch (Exception e) {
                e.printStackTrace();
                strLine = null;
            }
            CommonUtils.lastFilePath=strLine;
            mainJson.delete();
        }

        if (imgPath.exists()) {

            // Fresh lists each time, so entries from an earlier preview do not accumulate.
            CommonUtils.bitmaps=new ArrayList<>();
            CommonUtils.pathList=new ArrayList<>();
            CommonUtils.indices=new ArrayList<>();
            CommonUtils.timeStamps=new ArrayList<>();
            CommonUtils.durations=new ArrayList<>();

            File[] allImages = imgPath.listFiles();
            // Sort by the number between '_' and '.' in the file name
            Arrays.sort(allImages, new Comparator() {
                public int compare(Object o1, Object o2) {
                    File f1 = (File) o1;
                    File f2 = (File) o2;
                    return (Integer.valueOf (f1.getName().substring(f1.getName().indexOf("_") + 1, f1.getName().indexOf("."))) - Integer.valueOf(f2.getName().substring(f2.getName().indexOf("_") + 1, f2.getName().indexOf(".")))) ;
                }
            });

            // Every file goes into bitmaps at its sorted index i, so bitmaps.get(i) serves asset
            // id "image_"+i. Files whose name contains "user" also add their path, their index i,
            // their width to timeStamps and their height to durations.
            for (int i = 0; i < allImages.length; i++) {

                if(allImages[i].getName().contains("user")){
                    CommonUtils.pathList.add(allImages[i].getPath());
                    CommonUtils.indices.add(i);

                    // This decode is used only for the dimensions; the bitmap stored at index i
                    // comes from the separate decode below.
                    Bitmap bm = BitmapFactory.decodeFile(allImages[i].getAbsolutePath(), new BitmapFactory.Options());
                    CommonUtils.timeStamps.add(bm.getWidth());
                    CommonUtils.durations.add(bm.getHeight());

                }

                Bitmap bm = BitmapFactory.decodeFile(allImages[i].getAbsolutePath(), new BitmapFactory.Options());
                CommonUtils.bitmaps.add(bm);
            }
        }
        CompositionCache.INSTANCE.cache.trimToSize(-1);

        video_player.loop();
        // A linear scan over the loaded bitmaps: "image_3" returns bitmaps.get(3) when at least
        // four were loaded, and any id without a match gets null.
        video_player.setImageAssetDelegate(new ImageProvider() {
            @Override
            public Bitmap provideBitmap(ImageAsset asset) {
                for (int i = 0; i < CommonUtils.bitmaps.size(); i++) {
                    if(asset.id.equals("image_"+i))
                        return CommonUtils.bitmaps.get(i);
                }
                return null;
            }
        });

        // Runs 100 ms later on the main thread. A JSON error only shows a toast; playback and
        // audio are still started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    video_player.setAnimationFromJson(CommonUtils.lastFilePath);
                } catch (Exception e) {
                    Toast.makeText(PreviewActivityBaseClass.this,"something went wrong on this video",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                video_player.playAnimation();
                playAudio(file.getPath(),resumePosition);
            }
        },100);



        // A tap toggles both animation and music. The playpause overlay is shown while paused and
        // hidden again on resume.
        video_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                playpause.setVisibility(View.VISIBLE);
                if(video_player.isAnimating()) {
                    video_player.pauseAnimation();
                    if(mediaPlayer!=null && mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                    }
                }else{
                    video_player.resumeAnimation();
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()){
                        mediaPlayer.start();
                    }
                    playpause.setVisibility(View.GONE);
                }
            }
        });
        // The overlay resumes both animation and audio, then hides itself.
        playpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                video_player.resumeAnimation();
                if (mediaPlayer != null && !mediaPlayer.isPlaying()){
                    mediaPlayer.start();
                }
                playpause.setVisibility(View.GONE);
            }
        });
        // Passes the number of user images through selectedCount; if the images folder was never
        // read, pathList is null and selectedCount keeps its old value.
        btnMakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommonUtils.pathList!=null){
                    CommonUtils.selectedCount=CommonUtils.pathList.size();
                }
                Intent intent=new Intent(PreviewActivityBaseClass.this, GalleryViewActivityBaseClass.class);
                intent.putExtra("finish_screen",true);
                AppHelper.launchActivity(PreviewActivityBaseClass.this,intent);
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();

            }
        });

    }

    /**
     * Stops and releases the player, then clears the field so pending callbacks and later
     * lifecycle calls skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Saves the audio position for onResume. The animation is paused only when a media player
     * exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            resumePosition = mediaPlayer.getCurrentPosition();
            if(video_player != null && video_player.isAnimating()){
                video_player.pauseAnimation();
            }
        }
    }

    /**
     * Rebuilds the player through playAudio rather than calling start, because onStop leaves it
     * stopped and it must be prepared again. On the first resume the player is still null, and the
     * delayed task starts the audio instead.
     */
    @Override
    public void onResume() {
        //Play media player
        if (mediaPlayer != null) {
            playAudio(new File(CommonUtils.outputPath+"/music.mp3").getPath(),resumePosition);
        }
        if(video_player != null && !video_player.isAnimating()){
            video_player.resumeAnimation();
        }
        super.onResume();
    }
    /**
     * Stops the player; onResume prepares it again from resumePosition.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
