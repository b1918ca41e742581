/*
 * Opens the share screen for a saved creation: on tap it looks up the path at its position in the
 * adapter and launches ShareActivityBaseClass with that path in the sharepath extra.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

import com.milaren.vidstory.mainclass.MycreationActivityBaseClass;
import com.milaren.vidstory.mainclass.ShareActivityBaseClass;

import app.helper.AppHelper;

public class ShareClickListener implements View.OnClickListener {
    public final CreationsAdapter adapter;
    public final int position;

    public ShareClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CreationsAdapter.CreationsListener listener = adapter.listener;
        String path = adapter.paths.get(position);
        // The adapter's listener must be an ItemClickHandler, whose activity supplies the context
        // and starts the new screen through AppHelper.
        MycreationActivityBaseClass.ItemClickHandler handler = (MycreationActivityBaseClass.ItemClickHandler) listener;
        Intent handler2 = new Intent(handler.activity.getApplicationContext(), ShareActivityBaseClass.class);
        handler2.putExtra("sharepath", path);
        AppHelper.launchActivity(handler.activity, handler2);
    }
}
