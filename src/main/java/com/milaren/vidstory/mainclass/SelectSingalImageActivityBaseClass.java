/*
 * Lets the user pick one image from the device's MediaStore, either from all images or from one
 * album, and then opens a crop screen sized to dimensions passed in the launch intent. onResume
 * starts AlbumLoadTask and ImageLoadTask. AlbumLoadTask groups images by bucket name into
 * CountedItem entries, which AlbumAdapter shows in a list that slides down over the grid.
 * ImageLoadTask fills the three-column grid through BaseAdView, using TaskState entries whose
 * message holds a file path. Picking an album stores its name in selectedAlbum, reloads the grid
 * and closes the list once loading ends, and the animationIdle flag lets only one slide run at a
 * time.
 */
package com.milaren.vidstory.mainclass;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milaren.vidstory.R;
import com.milaren.vidstory.crop.CropImageActivityBaseClass;
import com.milaren.vidstory.crop.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

import app.text.StringUtils;
import ui.SaveDialogActivity;
import lib.media.cropper.activity.CropOptions;
import app.video.data.CountedItem;
import app.video.data.TaskState;
import app.video.ui.ImageSelectClickListener;
import app.video.widget.ButtonTouchListener;
import app.helper.AppHelper;
import ads.util.AdsUtil;

public class SelectSingalImageActivityBaseClass extends SaveDialogActivity {
    public ImageView backButton;
    public RelativeLayout nextButton;
    public ProgressBar progressBar;
    public RecyclerView photosGrid;
    public RelativeLayout gridHolder;
    public ListView albumList;
    /**
     * Starts true, matching the list being hidden at launch, and is flipped only when a slide in
     * toggleAlbumList finishes.
     */
    public boolean albumListHidden = true;
    /**
     * Set false by an album tap and set back to true when the slide ends, so taps that arrive
     * while it is false are ignored.
     */
    public boolean animationIdle = true;
    public BaseAdView gridAdapter;
    /**
     * Scroll state of the album list, saved at each toggle and restored whenever a new
     * AlbumAdapter replaces the old one, because setAdapter would otherwise reset the scroll.
     */
    public Parcelable listState;
    public View albumButton;
    public TextView albumName;
    public ImageView albumToggle;
    // "0All1Photosparticle0000" stands for all photos instead of a single album
    public String selectedAlbum;
    public ArrayList<CountedItem> albums = new ArrayList<>();
    /**
     * Height of the grid holder plus 3 pixels, measured after the first layout and used as the
     * slide distance; it stays 0 until that measurement runs.
     */
    public float gridHeight;
    public static Activity activity;
    public String selectedPath;
    /**
     * -1 means no grid cell shows the selection overlay, since onBindViewHolder compares each
     * position against this value.
     */
    public int selectedPosition = -1;
    /**
     * reqWidth, reqHeight and gcd come from intent extras that default to 0, and the crop aspect
     * ratio divides each size by gcd.
     */
    public int reqWidth;
    public int reqHeight;
    public int gcd;
    public RelativeLayout toolbar;

    /**
     * Shared by album rows and grid cells; Glide loads the image asynchronously and ties the
     * request to this activity's lifecycle. Any exception is printed and the view is left
     * unchanged.
     */
    public void loadThumbnail(String path, ImageView imageView) {
        try {
            Glide.with(this).load(path).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every image in external storage off the UI thread and builds one CountedItem per
     * non-empty bucket name.
     */
    public class AlbumLoadTask extends AsyncTask<String, String, String> {
        /**
         * Built only in the background and copied into albums in onPostExecute, so the UI never
         * sees a half-built list.
         */
        private final ArrayList<CountedItem> scanned = new ArrayList<>();

        public AlbumLoadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Each scan fills its own list, which replaces the album list only when the scan ends,
            // so repeated onResume calls do not pile up duplicate albums.
        }

        @Override
        public String doInBackground(String... strArr) {
            CountedItem countedItem;
            ArrayList seenBuckets = new ArrayList();
            Uri uriContent = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // There is no selection, so every image is read, and no sort order, so the provider's
            // row order decides which image becomes each album's thumbnail.
            Cursor query = getContentResolver().query(uriContent, new String[]{"bucket_id", "bucket_display_name","datetaken", "_data", "mime_type"}, null, null, null);
            if (query != null) {
                try {
                    query.moveToFirst();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // dataColumn and imagePathColumn both resolve to the same _data column.
            int bucketNameColumn = query.getColumnIndex("bucket_display_name");
            int dateTakenColumn = query.getColumnIndex("datetaken");
            int dataColumn = query.getColumnIndex("_data");
            int bucketIdColumn = query.getColumnIndex("bucket_id");
            int imagePathColumn = query.getColumnIndex("_data");
            int mimeTypeColumn = query.getColumnIndex("mime_type");
            // The getCount check is needed because the do-while reads the current row before
            // moveToNext; an empty cursor skips the loop entirely.
            if (query.getCount() > 0) do {
                String mimeType = query.getString(mimeTypeColumn);
                countedItem = new CountedItem();
                String bucketName = query.getString(bucketNameColumn);
                String dateTaken = query.getString(dateTakenColumn);
                String dataPath = query.getString(dataColumn);
                String imagePath = query.getString(imagePathColumn);
                query.getInt(bucketIdColumn);
                // Rows with a null or empty bucket name are left out of every album.
                if (bucketName != null && bucketName.length() > 0) {
                    // Example: rows Camera/a, Screens/b, Camera/c produce Camera with two
                    // increment() calls and subtitle c, and Screens with one increment() call and
                    // subtitle b.
                    if (seenBuckets.contains(bucketName)) {
                        for (int i2 = 0; i2 < this.scanned.size(); i2++) {
                            if (this.scanned.get(i2).path.equalsIgnoreCase(bucketName)) {
                                // The subtitle is overwritten by each later image, so the album
                                // thumbnail ends up as that bucket's last row in cursor order.
                                this.scanned.get(i2).subtitle = imagePath;
                                this.scanned.get(i2).increment();
                            }
                        }
                    } else {
                        seenBuckets.add(bucketName);
                        countedItem.path = bucketName;
                        countedItem.title = bucketName;
                        countedItem.subtitle = imagePath;
                        countedItem.increment();
                        this.scanned.add(countedItem);
                    }
                }
            } while (query.moveToNext());
            query.close();
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // Runs on the UI thread and refills albums in place, so any adapter already holding
            // this same list reference sees the new data.
            SelectSingalImageActivityBaseClass.this.albums.clear();
            SelectSingalImageActivityBaseClass.this.albums.addAll(this.scanned);
            try {
                SelectSingalImageActivityBaseClass.this.albumList.setAdapter(SelectSingalImageActivityBaseClass.this.new AlbumAdapter(SelectSingalImageActivityBaseClass.this, SelectSingalImageActivityBaseClass.this.albums));
                if (SelectSingalImageActivityBaseClass.this.listState != null) {
                    SelectSingalImageActivityBaseClass.this.albumList.onRestoreInstanceState(SelectSingalImageActivityBaseClass.this.listState);
                }
            } catch (Exception unused) {
            }
            // The album button, hidden since onCreate, is shown only once at least one album has
            // been found.
            if (SelectSingalImageActivityBaseClass.this.albums.size()>=1){
                SelectSingalImageActivityBaseClass.this.albumButton.setVisibility(View.VISIBLE);
            }else {
                SelectSingalImageActivityBaseClass.this.albumButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows one row per CountedItem, with its title, its count in parentheses and a thumbnail
     * loaded from the subtitle path.
     */
    public class AlbumAdapter extends BaseAdapter {
        public ArrayList<CountedItem> albums;
        public Activity context;

        public AlbumAdapter(Activity activity, ArrayList<CountedItem> arrayList) {
            this.context = activity;
            this.albums = arrayList;
        }

        @Override
        public int getCount() {
            return this.albums.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the boxed position rather than the album, so callers index albums
            // themselves, as the row click handler does.
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        /**
         * Gives each row its own view type, so ListView never hands one position's row to another;
         * getView also ignores convertView and inflates a fresh row on every call.
         */
        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        @Override
        public int getItemViewType(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.photo_album_row, parent, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.list_row_iv);
            TextView textView = (TextView) inflate.findViewById(R.id.list_row_tv);
            TextView textView2 = (TextView) inflate.findViewById(R.id.textViewCount);
            CountedItem countedItem = this.albums.get(position);
            try{
                // A title equal to this string is displayed as "All Photos", and any other title
                // is shown as it is; an exception here leaves the row's text as inflated.
                if (countedItem.title.equals("0All1PhotosVintro0000")) {
                    textView.setText("All Photos");
                } else {
                    textView.setText(countedItem.title);
                }
            }catch (Exception e){}
            // For example, a count of 12 is shown as "(12)".
            textView2.setText(StringUtils.buildSingle("(").append(this.albums.get(position).count).append(")").toString());
            SelectSingalImageActivityBaseClass.this.loadThumbnail(countedItem.subtitle, imageView);
            return inflate;
        }
    }

    /**
     * Grid adapter that shares the TaskState list handed to it by ImageLoadTask; each cell loads
     * its thumbnail from the entry's message path.
     */
    public class BaseAdView extends RecyclerView.Adapter<BaseAdView.PhotoViewHolder> {
        public SelectSingalImageActivityBaseClass activity = SelectSingalImageActivityBaseClass.this;
        public ArrayList<TaskState> items = new ArrayList<>();

        public class PhotoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public RelativeLayout selectionLayout;

            public PhotoViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.gallery_Image);
                this.selectionLayout = (RelativeLayout) view.findViewById(R.id.selectionLayout);

            }

        }

        /**
         * The Activity argument is ignored, and the adapter keeps a reference to the given list
         * rather than a copy.
         */
        public BaseAdView(Activity activity, ArrayList<TaskState> arrayList) {
            this.items = arrayList;
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new PhotoViewHolder(StringUtils.inflateV(parent, R.layout.photos_grid_row, parent, false));
        }

        @Override
        public void onBindViewHolder(final PhotoViewHolder photoViewHolder, final int i) {
            SelectSingalImageActivityBaseClass.this.loadThumbnail(this.items.get(i).message, photoViewHolder.thumbnail);
            // A new listener is attached on every bind and carries this adapter and the bound
            // position.
            photoViewHolder.thumbnail.setOnClickListener(new ImageSelectClickListener(this, i));
            // The overlay is set explicitly in both branches so a cell loses the highlight when
            // the selection moves to another position.
            if (i == SelectSingalImageActivityBaseClass.this.selectedPosition) {
                photoViewHolder.selectionLayout.setVisibility(View.VISIBLE);
            } else {
                photoViewHolder.selectionLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        /**
         * One view type per position, so a holder is only ever reused for the same position.
         */
        @Override
        public int getItemViewType(int i) {
            return i;
        }
    }

    /**
     * Reads image paths for selectedAlbum in the background and installs a new grid adapter with
     * them on the UI thread.
     */
    public class ImageLoadTask extends AsyncTask<String, String, String> {
        public ArrayList<TaskState> items;
        /**
         * True only when the load follows an album pick, so the open album list is closed once the
         * grid is refilled.
         */
        public boolean toggleAfterLoad;

        public ImageLoadTask(boolean toggleAfterLoad) {
            this.items = new ArrayList<>();
            this.toggleAfterLoad = toggleAfterLoad;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strArr) {
            Cursor query;
            // columns and projection hold the same three names; columns is used only in the API 30
            // branch.
            String[] columns ={"_data", "bucket_display_name", "date_modified"};
            Uri uriContent = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_data", "bucket_display_name", "date_modified"};
            String bucketSelection = "bucket_display_name = \"";
            String sortOrder = "date_added";
            // The all-photos sentinel reads every image sorted by date_added, and any other value
            // filters by album name in one of two ways depending on the SDK level.
            if (SelectSingalImageActivityBaseClass.this.selectedAlbum.equals("0All1Photosparticle0000")) {
                query = SelectSingalImageActivityBaseClass.this.getContentResolver().query(uriContent, projection, null, null, sortOrder);
            } else if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and above, the album name is matched as a folder anywhere in the path;
                // for example, "Camera" becomes "%/Camera/%" and is passed as a selection
                // argument, with no sort order.
                query = SelectSingalImageActivityBaseClass.this.getContentResolver().query(uriContent, columns, "_data like ? ", new String[]{StringUtils.appendThenGet2(StringUtils.buildSingle("%/"), SelectSingalImageActivityBaseClass.this.selectedAlbum, "/%")}, null);
            } else {
                // Below API 30, the name is placed between double quotes directly in the selection
                // text and the results are sorted by date_added.
                query = SelectSingalImageActivityBaseClass.this.getContentResolver().query(uriContent, projection, StringUtils.appendThenGet2(StringUtils.buildSingle(bucketSelection), SelectSingalImageActivityBaseClass.this.selectedAlbum, "\""), null, sortOrder);
            }
            int pathColumn = query.getColumnIndexOrThrow("_data");
            int dateColumn = query.getColumnIndexOrThrow("date_modified");
            query.getColumnIndexOrThrow("bucket_display_name");
            // The cursor starts before its first row, so moveToNext drives the loop and an empty
            // result adds nothing.
            while (query.moveToNext()) {
                String imagePath = query.getString(pathColumn);
                String dateModified = query.getString(dateColumn);
                try {
                    ArrayList<TaskState> list = this.items;
                    // parseLong throws on a null or non-numeric date, which skips the row before
                    // it is added; the formatted string is discarded.
                    new SimpleDateFormat("dd/MM HH:mm:ss").format(new Date(Long.parseLong(dateModified)));
                    TaskState taskState = new TaskState();
                    taskState.message = imagePath;
                    taskState.done = false;
                    list.add(taskState);
                } catch (Exception unused) {
                }
            }
            query.close();
            // For the date_added-sorted branches this puts the newest images first; the API 30
            // branch gets the reverse of the provider's order.
            Collections.reverse(this.items);
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // Each load builds a new adapter, so the grid restarts at the top; selectedPosition is
            // not reset here.
            SelectSingalImageActivityBaseClass.this.progressBar.setVisibility(View.GONE);
            SelectSingalImageActivityBaseClass photosFragmentbase = SelectSingalImageActivityBaseClass.this;
            photosFragmentbase.gridAdapter = photosFragmentbase.new BaseAdView(SelectSingalImageActivityBaseClass.this, this.items);
            SelectSingalImageActivityBaseClass.this.photosGrid.setAdapter(SelectSingalImageActivityBaseClass.this.gridAdapter);
            // toggleAlbumList closes the list, and its end handler sets animationIdle back to
            // true, which the album row click had set false.
            if (this.toggleAfterLoad) {
                SelectSingalImageActivityBaseClass.this.toggleAlbumList();
            }
        }
    }

    /**
     * Reached from the back arrow and from Next when no image is selected.
     */
    @Override
    public void onBackPressed() {
        // Back closes the screen.
        backPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_singal_image);
        // Stores this instance in the static activity field on every creation.
        activity = this;
        AppHelper.setupActivity(this);
        toolbar = findViewById(R.id.toolbar);
        applyStatusBarMargin(toolbar);
        // Runs on every creation, before any image is picked, passing the temp and image directory
        // paths from AppHelper to AdsUtil.deleteRecursively.
        AdsUtil.deleteRecursively(new File(AppHelper.getTempDirPath(this)));
        AdsUtil.deleteRecursively(new File(AppHelper.getImageDirPath(this)));
        this.nextButton = findViewById(R.id.next);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar_circle);
        this.backButton = (ImageView)findViewById(R.id.btnBack);
        LinearLayout mainbg = findViewById(R.id.mainbg);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
        options.inDither = false;
        // The screen starts on the all-photos sentinel labelled "All Photos", and the album button
        // stays hidden until AlbumLoadTask finds an album.
        this.selectedAlbum ="0All1Photosparticle0000";
        this.albumName = (TextView) findViewById(R.id.album_name);
        this.albumToggle = (ImageView) findViewById(R.id.album_toggle);
        this.albumButton = findViewById(R.id.album_button);
        this.albumName.setText("All Photos");
        this.albumButton.setOnTouchListener(new ButtonTouchListener());
        this.albumButton.setVisibility(View.GONE);
        this.albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SelectSingalImageActivityBaseClass.this.animationIdle) {
                    SelectSingalImageActivityBaseClass.this.animationIdle = false;
                    if (SelectSingalImageActivityBaseClass.this.albumListHidden) {
                        try {
                            // When the list is about to open, it gets an adapter over the latest
                            // albums and its previous scroll is restored before the slide starts.
                            SelectSingalImageActivityBaseClass.this.albumList.setAdapter(SelectSingalImageActivityBaseClass.this.new AlbumAdapter(SelectSingalImageActivityBaseClass.this, SelectSingalImageActivityBaseClass.this.albums));
                            if (SelectSingalImageActivityBaseClass.this.listState != null) {
                                SelectSingalImageActivityBaseClass.this.albumList.onRestoreInstanceState(SelectSingalImageActivityBaseClass.this.listState);
                            }
                        } catch (Exception e) {
                        }
                    }
                    SelectSingalImageActivityBaseClass.this.toggleAlbumList();
                }
            }
        });
        this.gridHolder = (RelativeLayout) findViewById(R.id.photos_grid_list_holder);
        // The post runs after layout, so getHeight returns the measured height instead of 0.
        this.gridHolder.post(new Runnable() {
            @Override
            public void run() {
                SelectSingalImageActivityBaseClass photosFragmentbase = SelectSingalImageActivityBaseClass.this;
                Objects.requireNonNull(photosFragmentbase);
                photosFragmentbase.gridHeight = (float) (SelectSingalImageActivityBaseClass.this.gridHolder.getHeight() + 3);
            }
        });
        this.albumList = (ListView) findViewById(R.id.photo_album_list);
        this.albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // animationIdle stays false from this tap through the grid reload until the
                // closing slide ends, so repeated taps during loading are ignored.
                if (SelectSingalImageActivityBaseClass.this.animationIdle) {
                    SelectSingalImageActivityBaseClass.this.animationIdle = false;
                    // The label copies the row's displayed text, while selectedAlbum takes the raw
                    // title that ImageLoadTask filters on.
                    SelectSingalImageActivityBaseClass.this.albumName.setText(((TextView) view.findViewById(R.id.list_row_tv)).getText().toString());
                    SelectSingalImageActivityBaseClass.this.selectedAlbum = ((CountedItem) SelectSingalImageActivityBaseClass.this.albums.get(i)).title;

                    new ImageLoadTask(true).execute(new String[0]);
                }
            }
        });
        this.photosGrid = (RecyclerView) findViewById(R.id.photos_grid_view);
        this.photosGrid.setLayoutManager(new GridLayoutManager(this, 3));
        this.photosGrid.setHasFixedSize(true);
         // Missing extras leave all three values at 0.
         reqWidth = getIntent().getIntExtra("reqwidth",0);
         reqHeight = getIntent().getIntExtra("reqheight",0);
         gcd = getIntent().getIntExtra("gcd",0);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, Next acts the same as Back.
                if (SelectSingalImageActivityBaseClass.this.selectedPath != null) {

                    Uri sourceUri = Uri.fromFile(new File(SelectSingalImageActivityBaseClass.this.selectedPath));

                    CropOptions cropImageOptions = new CropOptions();

                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;

                    cropImageOptions.activityTitle = "Crop";

                    cropImageOptions.cropButtonTitle = "Done";

                       // Integer division; for example, 1080x1920 with gcd 120 gives a fixed 9:16
                       // frame, and RESIZE_EXACT then outputs exactly 1080x1920.
                       cropImageOptions.aspectRatioX =  reqWidth/gcd;
                       cropImageOptions.aspectRatioY=  reqHeight/gcd;
                       cropImageOptions.fixAspectRatio= true;
                       cropImageOptions.outputSizeOption = CropImageView.RequestSizeOptions.RESIZE_EXACT;
                       cropImageOptions.outputWidth= reqWidth;
                       cropImageOptions.outputHeight= reqHeight;

                    cropImageOptions.cropButtonIcon = R.drawable.ic_done_crop;

                    // The crop screen is started from EditActivityBaseClass.activityInstance, so request
                    // code 203 and the cropped result are delivered to that activity, not to this
                    // one.
                    Activity activityInstance = EditActivityBaseClass.activityInstance;

                    cropImageOptions.validate();

                    cropImageOptions.validate();

                    Intent intent = new Intent();

                    intent.setClass(activityInstance, CropImageActivityBaseClass.class);

                    Bundle bundle = new Bundle();

                    // The source URI and options travel inside a Bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);

                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);

                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                    activityInstance.startActivityForResult(intent, 203);
                } else {
                    SelectSingalImageActivityBaseClass.this.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 101 is consumed here without reaching super; other codes are forwarded, and
        // their exceptions are ignored.
        if (requestCode != 101) {
            try {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onResume() {
        // Both scans run again on every resume. execute() queues them on AsyncTask's serial
        // executor, so the album scan finishes before the image load starts, and selectedAlbum
        // carries over so the grid reloads the current album.
        super.onResume();
        new AlbumLoadTask().execute(new String[0]);
        new ImageLoadTask(false).execute(new String[0]);
    }

    /**
     * Saves the list's scroll, then slides the album list by gridHeight and turns the arrow in the
     * direction given by albumListHidden.
     */
    public void toggleAlbumList() {
        this.listState = this.albumList.onSaveInstanceState();
        float endOffset = 0.0f;
        float startOffset;
        float fromDegrees;
        float toDegrees;
        // Opening slides the offset from 0 to gridHeight and turns the arrow from 0 to 180
        // degrees. Closing goes from gridHeight back to 0 and turns the arrow from 180 to 360, so
        // it keeps turning the same way and ends at its starting angle.
        if (this.albumListHidden) {
            endOffset = this.gridHeight;
            startOffset = 0.0f;
            fromDegrees = 0.0f;
            toDegrees = 180.0f;
        } else {
            startOffset = this.gridHeight;
            fromDegrees = 180.0f;
            toDegrees = 360.0f;
        }

        // A 0 to 1 fraction runs for 400 ms with a decelerate factor of 2, and each frame sets the
        // list's Y to the negated StringUtils.calc2 result of the start, end and current fraction.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator(2.0f));
        final float animStart = startOffset;
        final float animEnd = endOffset;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                SelectSingalImageActivityBaseClass.this.albumList.setY(-StringUtils.calc2(animStart, animEnd, ((Float) valueAnimator.getAnimatedValue()).floatValue(), animEnd));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                SelectSingalImageActivityBaseClass photosFragmentbase = SelectSingalImageActivityBaseClass.this;
                // The flag is flipped and then the new value is tested: after a closing slide it
                // becomes true and the list is removed from layout, and after an opening slide it
                // becomes false and the list stays visible.
                if (photosFragmentbase.albumListHidden ^= true) {
                    SelectSingalImageActivityBaseClass.this.albumList.setVisibility(View.GONE);
                }
                SelectSingalImageActivityBaseClass photosFragmentbase2 = SelectSingalImageActivityBaseClass.this;
                photosFragmentbase2.animationIdle = true;
                super.onAnimationEnd(animator);
            }
        });
        // The list is made visible before the animator starts so the opening slide can be seen.
        this.albumList.setVisibility(View.VISIBLE);
        animator.start();
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(200);
        // fillAfter holds the arrow at its final angle, and its 200 ms turn ends halfway through
        // the 400 ms slide.
        rotateAnimation.setFillAfter(true);
        this.albumToggle.startAnimation(rotateAnimation);
    }
}
