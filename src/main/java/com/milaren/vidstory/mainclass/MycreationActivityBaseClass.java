/*
 * Shows the files in the app's output directory as a two-column grid, in the reverse of the order
 * listFiles returns. The adapter receives the path list and an ItemClickHandler that wraps this
 * activity. The most recently created instance is also kept in the static currentActivity.
 */
package com.milaren.vidstory.mainclass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milaren.vidstory.R;

import app.common.CommonUtils;
import app.editor.ui.CreationsAdapter;
import ui.SaveDialogActivity;
import app.helper.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MycreationActivityBaseClass extends SaveDialogActivity {

    public File workDirectory;
    /**
     * Reassigned on each onCreate, so it refers to the most recently created instance of this
     * screen.
     */
    public static Activity currentActivity;
    public RecyclerView creationList;
    public ArrayList<String> filePaths = new ArrayList<String>();
    public RelativeLayout toolbar;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mywork_activity_class);
        currentActivity = this;
        AppHelper.setupActivity(this);

        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.btnBack);
        creationList = findViewById(R.id.recyclerView);

        applyStatusBarMargin(toolbar);

        //get all files path from output directory and show them in the recycler view.
        filePaths = new ArrayList<String>();
        workDirectory = new File(CommonUtils.getOutputDirectory(getApplicationContext()).getPath());
        // listFiles returns null when the path is not a readable directory, which leaves the list
        // empty. Subdirectories are listed along with files.
        File[] file = workDirectory.listFiles();
        if (file != null) {
            if (file.length > 0) {
                for (int i = 0; i < file.length; i++) {
                    filePaths.add(file[i].getPath());
                }
            }
        }

        creationList.setHasFixedSize(true);
        creationList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false));

        // Reverse the list
        Collections.reverse(filePaths);
        CreationsAdapter creationsAdapter = new CreationsAdapter(filePaths);
        creationList.setAdapter(creationsAdapter);
        // The adapter's click listener reads this screen from the handler to open the share screen.
        creationsAdapter.listener = new ItemClickHandler(this);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /** The creations list's click handler: the screen that a tapped video is shared from. */
    public static class ItemClickHandler implements CreationsAdapter.CreationsListener {
        /**
         * Final, so the handler stays tied to the screen it was created for.
         */
        public final MycreationActivityBaseClass activity;

        public ItemClickHandler(MycreationActivityBaseClass activity) {
            this.activity = activity;
        }
    }
}
