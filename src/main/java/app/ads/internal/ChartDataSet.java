/*
 * Holds one labelled series of image entries together with its display settings, filling null
 * colors and a null text size from defaults; getText returns the label and getAttributions returns
 * the entry list.
 */
package app.ads.internal;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ChartDataSet extends AttributionInfoStub {
  public static final int COLOR_BLUE = Color.rgb(12, 174, 206);
  public static final int COLOR_GREY = Color.rgb(204, 204, 204);
  public static final int DEFAULT_FILL_COLOR = COLOR_GREY;
  public static final int DEFAULT_LINE_COLOR = COLOR_BLUE;

  public final String label;
  public final List<ImageInterface> entries;
  public final List<NativeAdImage> mYVals;
  public final int fillColor;
  public final int lineColor;
  public final int textSize;
  public final int lineWidth;
  public final int opacity;

  public ChartDataSet(String customLabel,
                      List<NativeAdImage> yVals,
                      Integer fillColor,
                      Integer lineColor,
                      Integer textSize,
                      int lineWidth,
                      int opacity,
                      boolean smooth) {
    // Both lists are filled from yVals with the same element objects, so later changes to the
    // yVals list itself do not reach this set; a null yVals throws NullPointerException.
    mYVals = new ArrayList<NativeAdImage>();
    entries = new ArrayList<ImageInterface>();
    label = customLabel;

    for (int i = 0; i < yVals.size(); i++) {
        NativeAdImage entry = yVals.get(i);
        mYVals.add(entry);
        entries.add(entry);
    }

    // Null styling arguments fall back to defaults: a null fillColor gives grey rgb(204,204,204),
    // a null lineColor gives blue, and a null textSize gives 12.
    this.fillColor = fillColor != null ? fillColor : DEFAULT_FILL_COLOR;
    this.lineColor = lineColor != null ? lineColor : DEFAULT_LINE_COLOR;
    this.textSize = textSize != null ? textSize : 12;
    this.lineWidth = lineWidth;
    this.opacity = opacity;
  }

  /**
   * Returns the label that describes the DataSet.
   */
  @Override
  public String getText() {
    return label;
  }

  @Override
  public List<ImageInterface> getAttributions() {
      return entries;
  }
}
