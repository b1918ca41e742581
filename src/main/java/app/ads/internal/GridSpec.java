/*
 * Immutable grid layout values: column and row counts, cell size, left and top padding and an
 * aspect ratio. Constructor arguments run columns, rows, width, height, left, top, ratio, which is
 * not the field declaration order.
 */
package app.ads.internal;

public final class GridSpec {
  public final int columns;
  public final float aspectRatio;
  public final int paddingTop;
  public final int paddingLeft;
  public final int cellHeight;
  public final int rows;
  public final int cellWidth;

  public GridSpec(int columns, int rows, int cellWidth, int cellHeight, int paddingLeft, int paddingTop, float aspectRatio) {
    this.columns = columns;
    this.rows = rows;
    this.cellWidth = cellWidth;
    this.cellHeight = cellHeight;
    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.aspectRatio = aspectRatio;
  }
}
