/*
 * Checks, under Robolectric, that the my-work screen lists the videos written into the app's
 * output folder and that tapping one starts the share screen with that video's path. Each test
 * writes its files first and only then builds the activity, so the list reflects what is on disk
 * when the screen is created. setUp clears the static currentActivity so the check that the screen
 * registered itself cannot pass on a value left by an earlier test.
 */
package com.milaren.vidstory.mainclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.milaren.vidstory.testing.Videos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.CommonUtils;

/** My work: the saved videos of the output folder, and a tap that opens the share screen on one. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File outputFolder;

    @Before
    public void setUp() {
        outputFolder = CommonUtils.getOutputDirectory(app);
        MycreationActivityBaseClass.currentActivity = null;
    }

    private File save(String name) throws Exception {
        // Returns the written file so tests can compare its path with the paths the screen lists.
        return Videos.write(new File(outputFolder, name), 1);
    }

    private MycreationActivityBaseClass open() {
        // setup() drives create, start and resume, so the list is already filled and laid out when
        // get() returns.
        return Robolectric.buildActivity(MycreationActivityBaseClass.class).setup().get();
    }

    /** The folder's listing, last entry first (the order the screen shows). */
    private List<String> listedLastFirst() {
        // The expectation is the raw directory listing reversed, not a sort by name;
        // File.listFiles promises no order, so equality holds only if the screen builds its list
        // from the same listing in the same way.
        List<String> paths = new ArrayList<>();
        for (File file : outputFolder.listFiles()) {
            paths.add(file.getPath());
        }
        Collections.reverse(paths);
        return paths;
    }

    @Test
    public void myWorkListsTheSavedVideos() throws Exception {
        File first = save("Vid_Story_000001.mp4");
        File second = save("Vid_Story_000002.mp4");

        MycreationActivityBaseClass myWork = open();

        // Equal lists prove the order; containsAll also proves that both saved files are present.
        assertEquals(listedLastFirst(), myWork.filePaths);
        assertTrue(myWork.filePaths.containsAll(Arrays.asList(first.getPath(), second.getPath())));
        // An adapter count of 2 shows both items were bound, and a child count of 2 shows both
        // rows were actually laid out.
        assertEquals(2, myWork.creationList.getAdapter().getItemCount());
        assertEquals(2, myWork.creationList.getChildCount());
        assertEquals(myWork, MycreationActivityBaseClass.currentActivity);
    }

    @Test
    public void tapOpensTheShareScreenOnTheVideo() throws Exception {
        save("Vid_Story_000001.mp4");
        save("Vid_Story_000002.mp4");
        MycreationActivityBaseClass myWork = open();

        // Child 1 is the second row, so the expected extra is filePaths.get(1), the second entry
        // of the reversed listing.
        myWork.creationList.getChildAt(1).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivityBaseClass.class.getName(), started.getComponent().getClassName());
        assertEquals(myWork.filePaths.get(1), started.getStringExtra("sharepath"));
    }

    // ------------------------------------------------------------------- branches they rest on

    @Test
    public void anEmptyOutputFolderListsNothing() {
        MycreationActivityBaseClass myWork = open();

        // With nothing saved, opening must not fail, and both the adapter and the list stay at
        // zero entries.
        assertEquals(0, myWork.creationList.getAdapter().getItemCount());
        assertEquals(0, myWork.creationList.getChildCount());
    }

    @Test
    public void backLeavesMyWork() {
        MycreationActivityBaseClass myWork = open();

        myWork.backButton.performClick();

        assertTrue(myWork.isFinishing());
    }
}
