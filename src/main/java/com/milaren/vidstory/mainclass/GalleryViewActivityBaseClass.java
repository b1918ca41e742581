/*
 * Lets the user pick photos from the device's MediaStore images, grouped into albums by bucket
 * name, and passes the picks on to an editing screen. onResume starts two tasks. LoadAlbumsTask
 * counts images per bucket for a sliding album list, and LoadPhotosTask lists image paths newest
 * first into a three-column grid whose adapter marks any path already in the static selectedPaths.
 * Choosing an album reruns LoadPhotosTask filtered to that album and then slides the list away.
 * The Next button pads selectedPaths up to CommonUtils.selectedCount by repeating earlier picks
 * and runs OpenEditTask, which packages the static bitmaps into CommonUtils.cropItems and starts
 * EditActivityBaseClass.
 */
package com.milaren.vidstory.mainclass;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.milaren.vidstory.R;

import app.common.CommonUtils;
import app.video.data.CountedItem;
import app.video.data.TaskState;
import app.video.data.ThumbnailData;
import app.editor.ui.SelectedPhotosAdapter;
import app.video.ui.PhotoClickListener;
import app.video.ui.ResetSelectionTask;
import app.video.widget.ButtonTouchListener;
import ui.SaveDialogActivity;
import app.text.StringUtils;
import app.helper.AppHelper;
import ads.util.AdsUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Most view and list references are static, so they outlive each instance and are reassigned in
 * onCreate; selectedPaths, imagePaths and viewList get fresh lists there, and cleanup nulls
 * imagePaths and viewList.
 */
public class GalleryViewActivityBaseClass extends SaveDialogActivity {
  /**
   * Cropped bitmaps, one per entry of selectedPaths in the same order; cropAndAddBitmap appends to
   * it and OpenEditTask reads it by index, so the list must exist before either runs.
   */
  public static List<Bitmap> bitmaps;
  public static TextView contentText;
  public static List<String> imagePaths;
  public static PhotoGridAdapter gridAdapter;
  public static List<View> viewList;
  public static RecyclerView photosGridView;
  /**
   * Paths the user has picked, in pick order; read by the grid adapter, the selected-photos strip
   * and the crop and edit steps, and padded with repeats before editing.
   */
  public static List<String> selectedPaths = new ArrayList();
  public static RecyclerView selectedImageRecycler;
  /**
   * Either the default literal set in onCreate, which makes LoadPhotosTask query every image, or
   * an album title taken from albums, which filters that query to one bucket.
   */
  public String currentAlbum;
  public RecyclerView.LayoutManager horizontalLayoutManager;
  public RelativeLayout photosGridHolder;
  public ArrayList<CountedItem> albums = new ArrayList<>();

  /**
   * True while the album list is off screen: toggleAlbumList slides it in when this is true, and
   * the flag flips only when the slide animation ends.
   */
  public boolean albumListVisible = true;
  /**
   * Scroll state of the album list, saved at the start of each toggle and restored whenever a new
   * AlbumListAdapter is attached, so rebuilding the adapter keeps the scroll position.
   */
  public Parcelable albumListState;
  /**
   * Distance the album list slides, measured after layout as the grid holder height plus 3 pixels;
   * it stays 0 until that posted measurement runs.
   */
  public float gridHeight;
  public TextView albumName;
  public ImageView albumToggle;

  @BindView
  public RelativeLayout toolbar;

  @BindView
  public ProgressBar progressBar_circle;

  public ListView albumList;

  public View albumButton;

  /**
   * Gate that drops album button and album row clicks while a toggle or album load is running; it
   * is cleared on click and set again only at the end of the slide animation.
   */
  public boolean albumClickEnabled = true;

  public SelectedPhotosAdapter selectedAdapter;

  @BindView
  public ImageView btnBack;

  @BindView
  public RelativeLayout btnNext;
  /**
   * Makes cleanup do its work once even though both finish and onDestroy call it.
   */
  public boolean pathsCleared = false;

  public GalleryViewActivityBaseClass() {
  }

  /**
   * Returns a new filtered bitmap rotated by f degrees; createBitmap shifts the rotated result
   * back to start at 0,0, so for 90 or 270 the sides swap, e.g. 400x300 becomes 300x400.
   */
  public static Bitmap rotateBitmap(Bitmap b, float f) {
    Matrix matrix = new Matrix();
    matrix.postRotate(f);
    return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
  }

  public ExifInterface exifInterface;

  /**
   * Decodes the file at full size with default options, reads its EXIF orientation and rotates
   * only for the 90, 180 and 270 cases; any other orientation value falls to default and the
   * bitmap comes back as decoded. The ExifInterface is kept in the exifInterface field.
   */
  public Bitmap loadBitmap(String strPath) {
    Bitmap bitmap = null;

    try {
      BitmapFactory.Options options = new BitmapFactory.Options();

      bitmap = BitmapFactory.decodeFile(strPath, options);
      exifInterface = new ExifInterface(strPath);

    } catch (IOException e) {
      e.printStackTrace();
    }


    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
      ExifInterface.ORIENTATION_UNDEFINED);
    switch (orientation) {

      case ExifInterface.ORIENTATION_ROTATE_90:
        bitmap = rotateBitmap(bitmap, 90);
        break;

      case ExifInterface.ORIENTATION_ROTATE_180:
        bitmap = rotateBitmap(bitmap, 180);
        break;

      case ExifInterface.ORIENTATION_ROTATE_270:
        bitmap = rotateBitmap(bitmap, 270);
        break;

      case ExifInterface.ORIENTATION_NORMAL:

      default:

        break;
    }
    return bitmap;
  }

  @Override
  public void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
  }

  @Override
  public void onBackPressed() {
    backPressedDispatcher.onBackPressed();
  }

  /**
   * Binds views, deletes the temp and cache directories, resets the shared static lists and wires
   * the Back, Next, album button and album row handlers; loading albums and photos is left to
   * onResume.
   */
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.gallery_view_activity);
    ButterKnife.bind(this);

    applyStatusBarMargin(toolbar);

    AppHelper.setupActivity(this);
    AdsUtil.deleteRecursively(new File(AppHelper.getTempDirPath(this)));
    AdsUtil.deleteRecursively(new File(AppHelper.getCacheDirPath(this)));
    contentText = (TextView) findViewById(R.id.textimage_content);
    selectedImageRecycler = (RecyclerView) findViewById(R.id.selected_imagelist_recycler);
    viewList = new ArrayList<>();
    // Fresh lists mean a new activity starts with no picks; selectedAdapter below is given this
    // same list instance.
    selectedPaths = new ArrayList<>();
    imagePaths = new ArrayList<>();

    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });


    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Next proceeds only with at least one pick; otherwise a toast asks for one.
        if (selectedPaths.size() > 0) {
          CommonUtils.showProgressDialog(GalleryViewActivityBaseClass.this);

          // Repeat earlier picks until the required number of photos is reached
          for (int i = 0; i < CommonUtils.selectedCount; i++) {

            // Appending at index size() adds to the end, and get(i) walks the growing list, so
            // picks repeat in cycle order: with selectedCount 5 and picks [A, B], i=0..2 append A,
            // B, A giving [A, B, A, B, A], and i=3 and 4 add nothing because the size already
            // equals 5.
            int index = selectedPaths.size();

            if (selectedPaths.size() != CommonUtils.selectedCount) {
              selectedPaths.add(index, selectedPaths.get(i));
            }

          }

          // The Handler posts to the current (main) thread, so the task starts 100 ms later, after
          // the progress dialog has been asked to show.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              OpenEditTask openEditTask = new OpenEditTask();
              openEditTask.execute(new String[0]);
            }
          }, 100);

        } else {
          Toast.makeText(GalleryViewActivityBaseClass.this, "Select a Picture", Toast.LENGTH_SHORT).show();
        }
      }
    });


    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
    opt.inScaled = false;
    opt.inDither = false;

    // OpenEditTask is not involved here; LoadPhotosTask compares currentAlbum against this same
    // literal to pick its unfiltered query.
    this.currentAlbum = "0All1Photosparticle0000";
    this.albumName = (TextView) findViewById(R.id.album_name);
    this.albumToggle = (ImageView) findViewById(R.id.album_toggle);
    this.albumButton = findViewById(R.id.album_button);
    this.albumName.setText("All Photos");
    this.albumButton.setOnTouchListener(new ButtonTouchListener());
    // Stays hidden until LoadAlbumsTask finds at least one album.
    this.albumButton.setVisibility(View.GONE);
    this.albumButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // While the list is hidden, the adapter is rebuilt from the latest albums and its scroll
        // state restored before it slides in; any exception there is ignored so the toggle still
        // runs.
        if (GalleryViewActivityBaseClass.this.albumClickEnabled) {
          GalleryViewActivityBaseClass.this.albumClickEnabled = false;
          if (GalleryViewActivityBaseClass.this.albumListVisible) {
            try {
              GalleryViewActivityBaseClass.this.albumList.setAdapter(new AlbumListAdapter(GalleryViewActivityBaseClass.this, GalleryViewActivityBaseClass.this.albums));
              if (GalleryViewActivityBaseClass.this.albumListState != null) {
                GalleryViewActivityBaseClass.this.albumList.onRestoreInstanceState(GalleryViewActivityBaseClass.this.albumListState);
              }
            } catch (Exception e) {
            }
          }
          GalleryViewActivityBaseClass.this.toggleAlbumList();
        }
      }
    });
    (this.photosGridHolder = (RelativeLayout) findViewById(R.id.photos_grid_list_holder)).post(new Runnable() {
      public void run() {
        // getHeight is 0 before layout, so the read is posted to run after the holder has been
        // measured.
        GalleryViewActivityBaseClass.this.gridHeight = (float) (GalleryViewActivityBaseClass.this.photosGridHolder.getHeight() + 3);
      }
    });
    (this.albumList = (ListView) findViewById(R.id.photo_album_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Clicks count only while the gate is open; it stays closed until LoadPhotosTask, started
        // with showAfterLoad true, toggles the list away and that animation ends.
        if (GalleryViewActivityBaseClass.this.albumClickEnabled) {
          GalleryViewActivityBaseClass.this.albumClickEnabled = false;
          GalleryViewActivityBaseClass.this.albumName.setText(((TextView) view.findViewById(R.id.list_row_tv)).getText().toString());
          // Row i matches albums.get(i) because the adapter is built straight over albums; the
          // title, a bucket name, becomes the photo query filter.
          GalleryViewActivityBaseClass.this.currentAlbum = GalleryViewActivityBaseClass.this.albums.get(i).title;
          new LoadPhotosTask(true).execute(new String[0]);
        }
      }
    });
    GalleryViewActivityBaseClass.photosGridView = (RecyclerView) findViewById(R.id.photos_grid_view);
    // Three columns; each cell is inflated from photos_grid_row.
    photosGridView.setLayoutManager(new GridLayoutManager(this, 3));
    photosGridView.setHasFixedSize(true);


    {
      horizontalLayoutManager
        = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
      selectedImageRecycler.setLayoutManager(horizontalLayoutManager);
      selectedImageRecycler.setHasFixedSize(true);
      // The selected-photos strip is built over the shared selectedPaths list.
      selectedAdapter = new SelectedPhotosAdapter(this, selectedPaths);
      selectedImageRecycler.setAdapter(selectedAdapter);

    }
  }

  /**
   * Deletes the temp and cache directories and empties and nulls the static viewList and
   * imagePaths; selectedPaths and bitmaps are not touched here.
   */
  public final void cleanup() {


    if (!pathsCleared) {
      File dir = new File(AppHelper.getTempDirPath(this));
      AdsUtil.deleteRecursively(dir);

      dir = new File(AppHelper.getCacheDirPath(this));
      AdsUtil.deleteRecursively(dir);

      if (viewList != null) {
        viewList.clear();
        viewList = null;
      }

      if (imagePaths != null) {
        imagePaths.clear();
        imagePaths = null;
      }

      pathsCleared = true;
    }
  }

  @Override
  public void finish() {
    cleanup();
    super.finish();
  }

  @Override
  public void onDestroy() {
    // If finish already ran cleanup, pathsCleared makes this call do nothing.
    super.onDestroy();
    cleanup();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    // Request code 101 stops here without reaching the superclass; any other code is passed on,
    // and exceptions from the superclass are swallowed.
    if (i != 101) {
      try {
        super.onRequestPermissionsResult(i, strArr, iArr);
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both lists reload on every resume, so images added while the activity was paused appear;
    // false keeps the album list from toggling after this load.
    new LoadAlbumsTask().execute(new String[0]);
    new LoadPhotosTask(false).execute(new String[0]);
  }


  /**
   * Slides the album list between offsets gridHeight and 0 over 400 ms on a decelerating curve and
   * turns the toggle arrow half a turn over 200 ms. The offsets are fixed when the call starts,
   * and onAnimationEnd both flips albumListVisible and reopens albumClickEnabled.
   */
  public void toggleAlbumList() {
    float startOffset;
    float endOffset;
    float rotateEnd;
    float rotateStart;

    // Saved before anything moves so the next adapter rebuild can restore the scroll position.
    this.albumListState = this.albumList.onSaveInstanceState();
    startOffset = 0.0f;
    // Flag true slides from gridHeight to 0 and turns the arrow from 0 to 180; flag false slides
    // from 0 to gridHeight and turns it from 180 to 360, a final angle that looks the same as 0.
    if (this.albumListVisible) {
      startOffset = gridHeight;
      endOffset = 0.0f;
      rotateStart = 0.0f;
      rotateEnd = 180.0f;
    } else {
      endOffset = this.gridHeight;
      rotateStart = 180.0f;
      rotateEnd = 360.0f;
    }
    ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
    anim.setDuration(400);
    anim.setInterpolator(new DecelerateInterpolator(2.0f));
    final float toOffset = endOffset;
    final float fromOffset = startOffset;
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // y is set to the negated result of StringUtils.calc2 over the two offsets and the
        // animated fraction, which runs from 0 to 1, so a larger result places the list higher.
        GalleryViewActivityBaseClass.this.albumList.setY(-StringUtils.calc2(toOffset, fromOffset, (Float) valueAnimator.getAnimatedValue(), fromOffset));
      }
    });
    anim.addListener(new AnimatorListenerAdapter() {
      public void onAnimationEnd(Animator animator) {
        boolean visible;
        GalleryViewActivityBaseClass gvabc = GalleryViewActivityBaseClass.this;
        if (!gvabc.albumListVisible) {
          visible = true;
        } else {
          visible = false;
        }
        gvabc.albumListVisible = visible;
        // After the flip, true means the list has just slid out, so it is set GONE; the next
        // toggle makes it VISIBLE again before animating.
        if (GalleryViewActivityBaseClass.this.albumListVisible) {
          GalleryViewActivityBaseClass.this.albumList.setVisibility(View.GONE);
        }
        GalleryViewActivityBaseClass.this.albumClickEnabled = true;
        super.onAnimationEnd(animator);
      }
    });
    this.albumList.setVisibility(View.VISIBLE);
    anim.start();
    // Type 1 is Animation.RELATIVE_TO_SELF, so the two 0.5 pivots put the rotation at the icon's
    // centre, and fillAfter keeps the final angle.
    RotateAnimation anim2 = new RotateAnimation(rotateStart, rotateEnd, 1, 0.5f, 1, 0.5f);
    anim2.setDuration(200);
    anim2.setFillAfter(true);
    this.albumToggle.startAnimation(anim2);
  }

  /**
   * Grid adapter over TaskState entries whose message holds an image path. Thumbnails load through
   * Glide, an overlay shows for paths in selectedPaths, and each thumbnail click goes to a
   * PhotoClickListener built with this adapter and the position.
   */
  public class PhotoGridAdapter extends RecyclerView.Adapter {
    public GalleryViewActivityBaseClass activity = GalleryViewActivityBaseClass.this;
    public ArrayList<TaskState> photos;

    @Override
    public long getItemId(int i) {
      return (long) i;
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int i) {
      return i;
    }

    /**
     * The activity argument is not stored; the activity field already holds the enclosing
     * instance.
     */
    public PhotoGridAdapter(Activity activity, ArrayList<TaskState> arrayList) {
      this.photos = arrayList;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumbnail;
      public RelativeLayout selectionLayout;

      public GridViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.gallery_Image);
        this.selectionLayout = view.findViewById(R.id.selectionLayout);
      }
    }

    @Override
    public int getItemCount() {
      return this.photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return new GridViewHolder(StringUtils.inflateV(viewGroup, R.layout.photos_grid_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
      GridViewHolder holder = (GridViewHolder) viewHolder;
      // A Glide exception is swallowed, so one bad path leaves an empty cell without stopping the
      // bind.
      String message = this.photos.get(position).message;
      try {
        Glide.with(GalleryViewActivityBaseClass.this).load(message).into(holder.thumbnail);
      } catch (Exception e) {
      }
      if( GalleryViewActivityBaseClass.selectedPaths!=null) {
        if (GalleryViewActivityBaseClass.selectedPaths.contains(photos.get(position).message)) {
          holder.selectionLayout.setVisibility(View.VISIBLE);
        } else {
          holder.selectionLayout.setVisibility(View.GONE);
        }
        // The counter is rebuilt on every bind; with selectedCount 5 and 2 picks it reads "Select
        // 5 Photos (2/5)".
        contentText.setText(StringUtils.buildSingle("Select ").append(CommonUtils.selectedCount).append(" Photos (")
          .append(GalleryViewActivityBaseClass.selectedPaths.size()).append("/")
          .append(CommonUtils.selectedCount).append(")").toString());
      }
      holder.thumbnail.setOnClickListener(new PhotoClickListener(this, position));
    }

  }

  /**
   * Center-crops each selected image from currentIndex to the end of selectedPaths to the width at
   * the same index of CommonUtils.timeStamps and the height from CommonUtils.durations, appending
   * each result to bitmaps. It recurses once per remaining path, so call depth grows with the
   * number of picks, and both size lists need at least as many entries as selectedPaths.
   */
  public void cropAndAddBitmap(final int currentIndex) {
    String path = selectedPaths.get(currentIndex);
    Uri uri = Uri.parse(selectedPaths.get(currentIndex));
    Bitmap sourceBitmap = loadBitmap(path);
    int destWidth = CommonUtils.timeStamps.get(currentIndex);
    int destHeight = CommonUtils.durations.get(currentIndex);
    int sourceWidth = sourceBitmap.getWidth();
    int sourceHeight = sourceBitmap.getHeight();

    float xScale = (float) destWidth / sourceWidth;
    float yScale = (float) destHeight / sourceHeight;
    // The larger scale makes the image cover the whole target and the overflow is split evenly: a
    // 400x300 source into 200x200 gives scales 0.5 and 0.667, takes 0.667, and draws 266.7x200 at
    // left -33.3, top 0, cutting about 33 pixels off each side.
    float scale = Math.max(xScale, yScale);
    float scaledWidth = scale * sourceWidth;
    float scaledHeight = scale * sourceHeight;
    float left = (destWidth - scaledWidth) / 2;
    float top = (destHeight - scaledHeight) / 2;

    RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
    // The output keeps the source's pixel config, and a null source rect draws the whole source
    // into targetRect.
    Bitmap dest = Bitmap.createBitmap(destWidth, destHeight, sourceBitmap.getConfig());

    Canvas canvas = new Canvas(dest);
    canvas.drawBitmap(sourceBitmap, null, targetRect, null);

    bitmaps.add(dest);

    int nextIndex = currentIndex + 1;
    if (nextIndex < selectedPaths.size()) {
      cropAndAddBitmap(nextIndex);
    }
  }

  /**
   * Album list adapter that inflates a new photo_album_row on every call, ignoring the recycled
   * view, and shows each album's title, its image count in parentheses and a Glide thumbnail from
   * its subtitle path.
   */
  public class AlbumListAdapter extends BaseAdapter {
    public Activity context;

    public ArrayList<CountedItem> albums;

    public AlbumListAdapter(Activity activity, ArrayList<CountedItem> arrayList) {
      this.context = activity;
      this.albums = arrayList;
    }

    public long getItemId(int i) {
      return (long) i;
    }

    /**
     * Each row has its own view type and the type count equals the row count, so ListView never
     * gives one row's view to another position.
     */
    public int getItemViewType(int i) {
      return i;
    }

    public int getViewTypeCount() {
      return getCount();
    }

    public int getCount() {
      return this.albums.size();
    }

    /**
     * Returns the position boxed, not the CountedItem; the row click handler reads albums directly
     * instead.
     */
    public Object getItem(int i) {
      return Integer.valueOf(i);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
      View inflate = LayoutInflater.from(context).inflate(R.layout.photo_album_row, viewGroup, false);
      ImageView imageView = inflate.findViewById(R.id.list_row_iv);
      TextView textView = inflate.findViewById(R.id.list_row_tv);
      TextView textView2 = inflate.findViewById(R.id.textViewCount);

      CountedItem stateData = albums.get(i);
      try {
        // One title literal is shown as "All Images"; any other title is shown as stored.
        if (stateData.title.equals("0All1PhotosVintro0000")) {
          textView.setText("All Images");
        } else {
          textView.setText(stateData.title);
        }
      } catch (Exception e) {
        Log.e("GalleryViewActivity", StringUtils.buildSingle("getView: ").append(e.getMessage()).toString());
      }
      // The count is wrapped in parentheses, e.g. 12 images show as "(12)".
      textView2.setText(StringUtils.buildSingle("(").append(albums.get(i).count).append(")").toString());
      try {
        Glide.with(GalleryViewActivityBaseClass.this).load(stateData.subtitle).into(imageView);
      } catch (Exception e) {
      }
      return inflate;
    }
  }

  /**
   * Queries MediaStore images for currentAlbum off the main thread, builds TaskState entries and
   * the matching path list, then installs a new grid adapter. showAfterLoad is true when started
   * from an album row, so the album list toggles away once the grid is replaced.
   */
  public class LoadPhotosTask extends AsyncTask {

    public boolean showAfterLoad;
    public ArrayList<TaskState> photoEntries = new ArrayList<>();
    public List<String> loadedPaths;

    public LoadPhotosTask(boolean z) {
      this.showAfterLoad = z;
    }

    public void onPreExecute() {
      super.onPreExecute();
      // Runs on the main thread before the query, so the static imagePaths already points at the
      // list the background step fills.
      GalleryViewActivityBaseClass.imagePaths = loadedPaths = new ArrayList<>();
    }

    public Object doInBackground(Object[] objArr) {

      String orderBy = "date_added";
      Cursor cursor;
      String[] proj;

      // The default value lists every image sorted by date_added ascending, reversed below to
      // newest first.
      if (currentAlbum.equals("0All1Photosparticle0000")) {
        proj = new String[]{
          MediaStore.Images.Media.DATA,
          MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
          MediaStore.Images.Media.DATE_MODIFIED
        };

        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, orderBy);
      } else {
        // From API 30 an album is matched by DATA containing /name/ anywhere in the path, with no
        // sort order given; below 30 it matches BUCKET_DISPLAY_NAME exactly and sorts by
        // date_added.
        if (Build.VERSION.SDK_INT >= 30) {
          proj = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED
          };

          cursor = getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            proj,
            MediaStore.Images.Media.DATA + " like ? ",
            new String[]{
              StringUtils.appendThenGet2(StringUtils.buildSingle("%/"),
                GalleryViewActivityBaseClass.this.currentAlbum, "/%")
            },
            null
          );
        } else {
          proj = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED
          };
          cursor = getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            proj,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
            new String[]{GalleryViewActivityBaseClass.this.currentAlbum},
            orderBy);
        }
      }


      while (cursor.moveToNext()) {

        String abs_path = cursor.getString(
          cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
        );
        String name = cursor.getString(
          cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
        );
        // DATE_MODIFIED is parsed as a long inside the try, so a row whose value is null or not
        // numeric is skipped entirely, path included.
        String millis = cursor.getString(
          cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED)
        );

        try {
          Date date = new Date(Long.parseLong(millis));
          SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM HH:mm:ss");
          String onlyDate = dateFormat.format(date);

          TaskState photoItem = new TaskState();

          photoItem.message = abs_path;
          loadedPaths.add(abs_path);
          // Marks entries whose path was already picked before this load.
          photoItem.done = selectedPaths.contains(abs_path);
          photoEntries.add(photoItem);
        } catch (Exception e) {

        }
      }
      cursor.close();
      // Both lists are reversed together so entry i and path i stay aligned.
      Collections.reverse(photoEntries);
      Collections.reverse(loadedPaths);
      return null;
    }

    public void onPostExecute(Object obj) {
      // Each load replaces the adapter instead of updating it, which rebinds every cell and
      // refreshes the counter text.
      progressBar_circle.setVisibility(View.GONE);
      gridAdapter = GalleryViewActivityBaseClass.this.new PhotoGridAdapter(GalleryViewActivityBaseClass.this, photoEntries);
      photosGridView.setAdapter(gridAdapter);
      if (this.showAfterLoad) {
        GalleryViewActivityBaseClass.this.toggleAlbumList();
      }
    }
  }

  /**
   * Scans every MediaStore image once and groups rows by bucket display name into CountedItem
   * albums held in its own scanned list; on the main thread onPostExecute then copies them into
   * albums and refreshes the album list.
   */
  public class LoadAlbumsTask extends AsyncTask {
    private final ArrayList<CountedItem> scanned = new ArrayList<>();

    public void onPreExecute() {
      super.onPreExecute();
    }

    public Object doInBackground(Object[] objArr) {
      ArrayList<String> buckets = new ArrayList<>();
      ContentResolver contentResolver = getContentResolver();
      Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.MIME_TYPE
      }, (String) null, (String[]) null, (String) null);
      if (cursor != null) {

        try {
          // The do-while below reads the current row before moving, so the cursor is placed on the
          // first row here.
          cursor.moveToFirst();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      int colName = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
      int colDateTaken = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
      int colData = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
      int colBucket = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
      int colPath = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
      int colMimi = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);

      // An empty result skips the loop and leaves scanned empty, which later hides the album
      // button.
      if (cursor.getCount() > 0) {
        do {

          CountedItem countedItem = new CountedItem();

          String bucketName = cursor.getString(colName);
          String dateTaken = cursor.getString(colDateTaken);
          cursor.getString(colData);
          String imagePath = cursor.getString(colPath);
          cursor.getString(colMimi);
          cursor.getInt(colBucket);
          // Rows with a null or empty bucket name are skipped. A new name creates an item with
          // path and title set to the name, incremented once; later rows with that name increment
          // it again and overwrite subtitle, so the thumbnail path is that of the last row read.
          if (bucketName != null && bucketName.length() > 0) {
            if (!buckets.contains(bucketName)) {
              buckets.add(bucketName);
              countedItem.path = bucketName;
              countedItem.title = bucketName;
              countedItem.subtitle = imagePath;
              countedItem.increment();
              this.scanned.add(countedItem);
            } else {
              for (int i = 0; i < this.scanned.size(); i++) {
                if (this.scanned.get(i).path.equalsIgnoreCase(bucketName)) {
                  this.scanned.get(i).subtitle = imagePath;
                  this.scanned.get(i).increment();
                }
              }
            }
          }
        } while (cursor.moveToNext());
      }

      cursor.close();
      for (int i2 = 0; i2 < GalleryViewActivityBaseClass.this.albums.size(); i2++) {
      }
      return null;
    }

    public void onPostExecute(Object obj) {
      // The scan's own list replaces the albums only now, on the main thread that draws them.
      GalleryViewActivityBaseClass.this.albums.clear();
      GalleryViewActivityBaseClass.this.albums.addAll(this.scanned);
      try {
        GalleryViewActivityBaseClass.this.albumList.setAdapter(new AlbumListAdapter(GalleryViewActivityBaseClass.this, GalleryViewActivityBaseClass.this.albums));
        if (GalleryViewActivityBaseClass.this.albumListState != null) {
          GalleryViewActivityBaseClass.this.albumList.onRestoreInstanceState(GalleryViewActivityBaseClass.this.albumListState);
        }
      } catch (Exception e) {
      }
      // The album button shows only when at least one album was found.
      if (GalleryViewActivityBaseClass.this.albums.size() >= 1) {
        GalleryViewActivityBaseClass.this.albumButton.setVisibility(View.VISIBLE);
      } else {
        GalleryViewActivityBaseClass.this.albumButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Last step of Next: posts ResetSelectionTask, then on the main thread copies the bitmaps into
   * CommonUtils, builds CommonUtils.cropItems and opens EditActivityBaseClass.
   */
  public class OpenEditTask extends AsyncTask {
    public GalleryViewActivityBaseClass activity = GalleryViewActivityBaseClass.this;
    public OpenEditTask() {
    }

    /**
     * The background step only posts ResetSelectionTask to the UI thread; onPostExecute expects the
     * static bitmaps list to be filled by then.
     */
    public Object doInBackground(Object[] objArr) {
      GalleryViewActivityBaseClass.this.runOnUiThread(new ResetSelectionTask(this));
      return "null";
    }

    public void onPostExecute(Object obj) {
      super.onPostExecute((String) obj);

      // A fresh list on each run, so crop items from an earlier run are dropped.
      CommonUtils.cropItems = new ArrayList<>();

      for (int i = 0; i < selectedPaths.size(); i++) {
        // Bitmap i goes into CommonUtils.bitmaps at slot indices.get(i); List.set needs that slot
        // to exist already, so CommonUtils.bitmaps must be longer than every index used.
        CommonUtils.bitmaps.set(CommonUtils.indices.get(i), bitmaps.get(i));

        ThumbnailData dataClass = new ThumbnailData();
        dataClass.name = selectedPaths.get(i);
        dataClass.bitmap = GalleryViewActivityBaseClass.bitmaps.get(i);
        // Width comes from timeStamps and height from durations at index i, the same lists
        // cropAndAddBitmap takes its output sizes from.
        dataClass.width = CommonUtils.timeStamps.get(i);
        dataClass.height = CommonUtils.durations.get(i);
        dataClass.frameIndex = CommonUtils.indices.get(i);
        CommonUtils.cropItems.add(dataClass);

      }

      CommonUtils.dismissProgress();
      Intent gotoWork = new Intent(GalleryViewActivityBaseClass.this, EditActivityBaseClass.class);

      // Passes finish_screen true to the edit screen; the progress dialog is dismissed before the
      // launch.
      gotoWork.putExtra("finish_screen", true);

      AppHelper.launchActivity(GalleryViewActivityBaseClass.this, gotoWork);

    }
  }
}
