/*
 * Mutable holder for a cursor; the second constructor ignores its argument.
 */
package app.dynamite.loader;

import android.database.Cursor;

/**
 * Holds a {@link Cursor}.
 */
public final class CursorHolder {

  public Cursor cursor;

  public CursorHolder() {}

  public CursorHolder(LongThreadLocal threadLocal) {}
}
