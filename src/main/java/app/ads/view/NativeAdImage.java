package app.ads.view;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

/**
 * Represents an image asset of a native ad. Contains a {@code drawable}, the image {@code uri}
 * and its scale.
 */
@Deprecated
public abstract class NativeAdImage {

  /**
   * Returns the drawable object of the image.
   *
   * @return drawable.
   */
  @RecentlyNonNull
  public abstract Drawable getDrawable();

  /**
   * Returns the URI pointing to the image asset.
   *
   * @return {@code Uri} pointing to the image.
   */
  @RecentlyNonNull
  public abstract Uri getUri();

  /**
   * Returns the scale for the image.
   *
   * @return scale for the image.
   */
  public abstract double getScale();

  /**
   * Returns the orientation of the image.
   *
   * @return orientation of the image, -1 by default.
   */
  public int getImageOrientation() {
    // Subclasses override this; -1 means no orientation is reported.
    return -1;
  }

  /**
   * Returns the sample size of the image.
   *
   * @return sample size of the image, -1 by default.
   */
  public int getSampleSize() {
    // Subclasses override this; -1 means no sample size is reported.
    return -1;
  }

  /** Width of the image in pixels, -1 when not known. */
  public int getWidth() {
    return -1;
  }

  /** Height of the image in pixels, -1 when not known. */
  public int getHeight() {
    return -1;
  }
}
