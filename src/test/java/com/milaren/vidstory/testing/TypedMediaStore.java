package com.milaren.vidstory.testing;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * The media store as a device's answers: Robolectric's fake media provider answers a query of the
 * images, audio or video collection with every file it holds; this provider hands each call on to
 * it and limits such a query to the files of the collection's type (by MIME type). Installed with
 * {@code Robolectric.setupContentProvider(TypedMediaStore.class, MediaStore.AUTHORITY)}.
 */
public final class TypedMediaStore extends ContentProvider {
    /**
     * Looked up once, when this provider is constructed, so the fake media provider must already
     * be reachable then. Every call below is handed to it.
     */
    private final ContentProvider files = ShadowContentResolver.getProvider(MediaStore.Files.getContentUri("external"));

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        String type = collectionType(uri);
        if (type != null) {
            // This is a copy, so the caller's bundle stays as it was and its other keys, such as
            // sort order, are carried over. Null arguments become an empty bundle.
            Bundle args = queryArgs == null ? new Bundle() : new Bundle(queryArgs);
            String selection = args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
            String[] selectionArgs = args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            // The type pattern is argument 0 because its ? comes first in the selection, so the
            // caller's arguments shift by one. Example: type image with "_size > ?" and {"100"}
            // gives "mime_type LIKE ? AND (_size > ?)" with {"image/%", "100"}.
            String[] typedArgs = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            typedArgs[0] = type + "/%";
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, typedArgs, 1, selectionArgs.length);
            }
            // The brackets keep an OR in the caller's selection from getting round the type test.
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                    MediaStore.MediaColumns.MIME_TYPE + " LIKE ?" + (selection == null ? "" : " AND (" + selection + ")"));
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, typedArgs);
            queryArgs = args;
        }
        return files.query(uri, projection, queryArgs, cancellationSignal);
    }

    /** "image", "audio" or "video" for a collection (content://media/<volume>/images/media ...), else null. */
    private static String collectionType(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3 || !path.get(2).equals("media")) {
            return null;
        }
        switch (path.get(1)) {
            case "images":
                // The path segment is images but the MIME prefix is image; for audio and video the
                // two are the same.
                return "image";
            case "audio":
            case "video":
                return path.get(1);
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Turned into a bundle so that this form of query gets the same type filter.
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public String getType(Uri uri) {
        return files.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return files.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return files.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return files.update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return files.openFile(uri, mode);
    }
}
