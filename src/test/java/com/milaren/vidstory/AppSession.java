package com.milaren.vidstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import com.google.firebase.database.core.Repo;
import com.milaren.vidstory.testing.DecodingImagesMedia;
import com.milaren.vidstory.testing.Photos;
import com.milaren.vidstory.testing.Songs;
import com.milaren.vidstory.testing.TypedMediaStore;

import standin.server.DatabaseServer;
import standin.server.SampleTemplate;
import standin.server.TemplateServer;

/**
 * Not a test (its name matches none of surefire's patterns): the app session that {@link AppMain}
 * runs through JUnitCore. It starts the stand-ins on this machine (the template server with the
 * templates of the folder in {@value #TEMPLATES}, else a sample template; the database with the root
 * JSON file in {@value #DB_ROOT}, whose baseUrl and password are the template server's unless the
 * file gives them), puts photos and a song into the media store, launches the manifest's LAUNCHER
 * activity in native graphics (drawing makes pixels), follows the activities the app starts and
 * finishes as a device does (a result goes to the screen that asked for it, before it resumes), and
 * carries out the commands in {@value #COMMANDS} on the window on top (a dialog, a popup window or
 * the screen's own):
 * <ul>
 * <li>{@code tree}: the visible views of the window on top, with ids and texts;</li>
 * <li>{@code click:<id>} (on a row of a list: its item click), {@code type:<id>=<text>} (text
 * without spaces), {@code back};</li>
 * <li>{@code drag:<id>=<from>,<to>}: a finger drags across the view, from and to in per cent of its
 * width;</li>
 * <li>{@code home}: the app goes to the background; {@code open}: the app is opened from the
 * launcher (its top screen comes back, or the app starts when no screen is left);</li>
 * <li>{@code wait:<ms>}: moves the main looper's clock on;</li>
 * <li>{@code grant:<permission>[,<permission>...]}: grants them (android.permission. may be left
 * out) and answers the screen's open permission request, as the user would;</li>
 * <li>{@code prefs}: the app's stored settings (the "sp" preferences);</li>
 * <li>{@code relaunch}: closes every screen and starts the app again (a later run: the stored
 * settings stay).</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingImagesMedia.class)
public class AppSession {
    static final String COMMANDS = "app.commands";
    static final String DB_ROOT = "app.db.root";
    static final String TEMPLATES = "app.templates";
    /**
     * The zips' password when the root JSON has no "password" key. A root that sets it to null
     * means zips without a password.
     */
    static final String ZIP_PASSWORD = "pw123";
    /** The intent with which the platform asks the user for permissions (reported on its own). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * The back stack with the top at the head (push, peek and pop). Each controller in it has been
     * set up and not yet destroyed.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private Application app;
    private DatabaseServer database;
    /**
     * The database's read count when the last launch began. On a first run, settle() waits until
     * the count moves past it.
     */
    private int databaseReadsAtLaunch;
    /**
     * True when the "sp" settings held no baseUrl at launch; settle() then also waits for a
     * database read.
     */
    private boolean firstRun;
    /**
     * The last request that grant() answered, so it is neither answered nor reported again.
     */
    private ShadowActivity.PermissionsRequest answeredRequest;
    /**
     * Counts already printed, so report() prints only what is new since the last step.
     */
    private int toastsShown;
    private int databaseReadsReported;
    /**
     * The screen that asked for the result of a start, with the start's intent (under which
     * Robolectric keeps the request code): by that intent, then by the screen started.
     */
    private final Map<Object, ResultRequest> resultTo = new IdentityHashMap<>();
    /** The results that wait for their screen to come back, as on a device. */
    private final Map<Activity, List<Runnable>> pendingResults = new HashMap<>();
    private boolean inBackground;

    private record ResultRequest(Activity caller, Intent intent) {
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the start passes both settings on, empty when not given
        String templatesSetting = System.getProperty(TEMPLATES, "");
        String rootSetting = System.getProperty(DB_ROOT, "");
        // No folder given: a temporary one that holds the single sample template.
        File templatesDir = !templatesSetting.isEmpty()
                ? new File(templatesSetting)
                : Files.createTempDirectory("templates").toFile();
        if (templatesSetting.isEmpty()) {
            SampleTemplate.write(new File(templatesDir, "Sample"));
        }
        // No root file given: a minimal root, with password and baseUrl filled in below.
        JSONObject root = !rootSetting.isEmpty()
                ? new JSONObject(new String(Files.readAllBytes(Paths.get(rootSetting)), StandardCharsets.UTF_8))
                : new JSONObject().put("google_app_open_id", "");
        // has() and not isNull(): a password set to null in the file is kept, and the template
        // server then gets null.
        if (!root.has("password")) {
            root.put("password", ZIP_PASSWORD);
        }
        // the template server's zips take the root's password; it listens on a free port, which the root can't know
        try (TemplateServer templates = TemplateServer.start(templatesDir, root.isNull("password") ? null : root.getString("password"))) {
            if (!root.has("baseUrl")) {
                root.put("baseUrl", templates.baseUrl());
            }
            database = DatabaseServer.start(root.toString());
            // Set before the launch and cleared in finally, so a later run in the same JVM doesn't
            // see a closed server.
            System.setProperty(Repo.URL_PROPERTY, database.url());
            System.out.println("database stand-in at " + database.url() + ", templates at " + templates.baseUrl());
            try {
                // Robolectric creates no manifest providers: start the process lifecycle as the manifest's provider does
                Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleInitializer.class);
                // a device's media store answers the images query with images alone (Robolectric's with every file)
                Robolectric.setupContentProvider(TypedMediaStore.class, MediaStore.AUTHORITY);
                // the screen that asks for a result (the platform's instrumentation hears each start with its caller)
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
                    // Called for each start from any context. It only records, and returning null
                    // lets the start go on as usual.
                    @Override
                    public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
                        // A request code below zero means a plain start with no result wanted, so
                        // only starts for a result are recorded.
                        if (who instanceof Activity && shadowOf((Activity) who).peekNextStartedActivityForResult().requestCode >= 0) {
                            resultTo.put(intent, new ResultRequest((Activity) who, intent));
                        }
                        return null;
                    }
                });
                // Robolectric's media player knows no file: it gets each file's real length, as a device's would
                ShadowMediaPlayer.setMediaInfoProvider(AppSession::mediaInfo);
                // as on a device, the public folders (Download) are under the external storage root
                ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
                // the device's own photos and music, in its media store
                for (int i = 1; i <= 4; i++) {
                    Photos.add(app, "Pictures/Camera", "photo" + i + ".png", 640, 480);
                }
                Songs.add(app, "tone.mp3", "Tone", "Vid Story", 30);
                // Launched before the commands, so the first command already acts on the LAUNCHER
                // screen.
                launch();
                // After each command: settle the looper, follow started and finished screens, then
                // report, in that order.
                for (String command : System.getProperty(COMMANDS, "tree").trim().split("\\s+")) {
                    // An empty property splits into one empty string, which is skipped.
                    if (command.isEmpty()) {
                        continue;
                    }
                    System.out.println("> " + command);
                    execute(command);
                    settle();
                    follow();
                    report();
                }
            } finally {
                // Closed even when a command throws. The template server is closed after this by
                // its try-with-resources.
                database.close();
                System.clearProperty(Repo.URL_PROPERTY);
            }
        }
    }

    private void execute(String command) throws Exception {
        // Everything after the first colon, so an argument may itself hold colons. For example,
        // "wait:500" gives "500".
        String argument = command.contains(":") ? command.substring(command.indexOf(':') + 1) : "";
        if (command.equals("tree")) {
            View window = topWindow();
            View content = window.findViewById(android.R.id.content);
            // Names the screen, and says whether a dialog or popup window covers it. Sub-window
            // types mark a popup window.
            System.out.println(current().getClass().getName()
                    + (window == current().getWindow().getDecorView() ? ""
                    : window.getLayoutParams() instanceof WindowManager.LayoutParams params && params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                            && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? ", popup window on top:" : ", dialog on top:"));
            // Prints from the content view when there is one, which leaves out the decor's own
            // frames.
            print(content != null ? content : window, "  ");
        } else if (command.startsWith("click:")) {
            // a tap goes to the view, or to the nearest parent that takes clicks; in a list, a row is tapped (as a touch does)
            View tapped = view(argument);
            // Climbs to the first ancestor with a click listener, but stops below a list, because
            // a list's rows are handled by item clicks.
            while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View && !(tapped.getParent() instanceof AdapterView)) {
                tapped = (View) tapped.getParent();
            }
            // A row without its own listener gets the list's item click, with the row's position
            // and id, as a tap would.
            if (!tapped.hasOnClickListeners() && tapped.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) tapped.getParent();
                int position = list.getPositionForView(tapped);
                list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
            } else if (!(tapped.hasOnClickListeners() ? tapped : view(argument)).performClick()) {
                System.out.println("(" + argument + " has no click action)");
            }
        } else if (command.startsWith("type:") && argument.contains("=")) {
            // The id ends at the first '=' and the text is everything after it. The view must be a
            // TextView, or the cast fails.
            String id = argument.substring(0, argument.indexOf('='));
            ((TextView) view(id)).setText(argument.substring(argument.indexOf('=') + 1));
        } else if (command.equals("back")) {
            View window = topWindow();
            // The screen's own window: its onBackPressed, which may finish it, and follow() then
            // handles the finish.
            if (window == current().getWindow().getDecorView()) {
                current().onBackPressed();
            } else {
                // the back key goes to the window on top (a dialog is cancelled, a popup window dismissed)
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // The key is sent down and then up, because the back key acts on its release once
                // the down has been tracked.
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        } else if (command.startsWith("drag:") && argument.contains("=")) {
            // For example, "drag:seek=10,90" drags from 10 to 90 per cent of the width of the view
            // with id seek.
            drag(view(argument.substring(0, argument.indexOf('='))), argument.substring(argument.indexOf('=') + 1).split(","));
        } else if (command.equals("home")) {
            // the Home button: the top screen is paused and stopped, the others are stopped already
            if (!screens.isEmpty() && !inBackground) {
                // Only a screen in the foreground is paused, so a second "home" does nothing.
                screens.peek().pause().stop();
            }
            inBackground = true;
        } else if (command.equals("open")) {
            // the launcher brings the app's task back to the front, or starts the app when no screen is left
            if (screens.isEmpty()) {
                launch();
            } else if (inBackground) {
                // Only from the background. An "open" while the app is in front leaves the screens
                // as they are.
                resumeTop();
            }
            inBackground = false;
        } else if (command.startsWith("wait:")) {
            // Pending work runs first, so the wait starts from a quiet looper.
            settle();
            // the clock runs in 10 ms steps, with real time between them for background threads
            // to post their results, as they would on a device
            for (long left = Long.parseLong(argument); left > 0; left -= 10) {
                // Math.min shortens the last step: "wait:25" moves the clock 10, 10 and then 5 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, left)));
                Thread.sleep(1);
            }
        } else if (command.startsWith("grant:")) {
            grant(argument.split(","));
        } else if (command.equals("prefs")) {
            // Sorted by key, so the output is the same from run to run.
            System.out.println(new TreeMap<>(app.getSharedPreferences("sp", Context.MODE_PRIVATE).getAll()));
        } else if (command.equals("relaunch")) {
            // Only the top screen, and only while in front, is resumed and needs pausing. The
            // others were stopped already.
            boolean top = !inBackground;
            while (!screens.isEmpty()) {
                // Closed from the top of the stack down.
                close(screens.pop(), top);
                top = false;
            }
            inBackground = false;
            // The settings are kept, and launch() checks baseUrl again, so this start is a first
            // run only if nothing was stored.
            launch();
        } else {
            // Also reached by "type:" or "drag:" without '='.
            throw new IllegalArgumentException("unknown command " + command);
        }
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER. */
    private void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest names no LAUNCHER activity");
        }
        // When several activities are LAUNCHER, the first match is taken.
        ActivityInfo launcher = launchers.get(0).activityInfo;
        firstRun = app.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("baseUrl", "").isEmpty();
        // Counted from here, so only a read made after this launch ends settle()'s wait.
        databaseReadsAtLaunch = database.reads();
        // The class name makes the intent explicit for start(); NEW_TASK is the flag a launcher
        // start carries.
        start(main.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The same steps as after each command.
        settle();
        follow();
        report();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents reach this point, and the named class must be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = screens.peek();
        // A device's order: the old top pauses, the new screen is created and resumed, and only
        // then is the old top stopped.
        if (previous != null) {
            previous.pause();
        }
        // Before setup(), so the new screen's lifecycle calls already see it as the top task.
        showOnTop(intent.getComponent());
        screens.push(Robolectric.buildActivity(type, intent).setup());
        // Rekeys a result request from the start's intent to the new screen, because follow()
        // looks it up by the screen once it finishes.
        ResultRequest request = resultTo.remove(intent);
        if (request != null) {
            resultTo.put(current(), request);
        }
        if (previous != null) {
            previous.stop();
        }
        System.out.println("started " + type.getName());
    }

    /** Starts the screens the app asked for, and closes the ones it finished. */
    private void follow() throws ClassNotFoundException {
        // Repeats until a pass neither starts nor finishes a screen, since a new screen can finish
        // at once and a finish can start another.
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            // Drains every start recorded since the last pass.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                // Only explicit starts of the app's own screens are built; other starts are only
                // printed.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                } else if (!REQUEST_PERMISSIONS.equals(next.getAction())) {
                    System.out.println("started outside the app: " + describe(next));
                }
            }
            // Collected first, because removing from the deque while iterating over it would
            // throw.
            List<ActivityController<? extends Activity>> finishing = new ArrayList<>();
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get().isFinishing()) {
                    finishing.add(screen);
                }
            }
            // continue re-tests changed, so a pass that started screens still loops again.
            if (finishing.isEmpty()) {
                continue;
            }
            changed = true;
            // as on a device: the finishing top screen pauses, the next screen that isn't finishing
            // comes back (given the results of the screens it started), then the finished ones end
            ActivityController<? extends Activity> top = screens.peek();
            // In the background the top was already paused and stopped by "home", so only a top in
            // front is paused here.
            boolean topResumed = finishing.contains(top) && !inBackground;
            if (topResumed) {
                top.pause();
            }
            for (ActivityController<? extends Activity> screen : finishing) {
                screens.remove(screen);
                ResultRequest request = resultTo.remove(screen.get());
                if (request != null) {
                    // Read now, while the screen still exists, and delivered only when the caller
                    // is resumed.
                    int resultCode = shadowOf(screen.get()).getResultCode();
                    Intent data = shadowOf(screen.get()).getResultIntent();
                    pendingResults.computeIfAbsent(request.caller(), caller -> new ArrayList<>())
                            .add(() -> shadowOf(request.caller()).receiveResult(request.intent(), resultCode, data));
                }
            }
            // In the background the results wait until "open" resumes the top.
            if (topResumed && !screens.isEmpty()) {
                resumeTop();
                System.out.println("back to " + current().getClass().getName());
            }
            for (ActivityController<? extends Activity> screen : finishing) {
                // Only the top that was paused just above still needs stopping; the other screens
                // were stopped when they were covered.
                if (screen == top && topResumed) {
                    screen.stop();
                }
                close(screen, false);
            }
        }
        if (screens.isEmpty()) {
            System.out.println("(no screen left)");
        }
    }

    /** The length of a media file that the app plays, read with FFmpeg; null (unplayable) when it can't be read. */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            // The path is held in a private field of DataSource, read by reflection.
            Field path = DataSource.class.getDeclaredField("dataSource");
            path.setAccessible(true);
            try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber((String) path.get(source))) {
                grabber.start();
                // getLengthInTime is in microseconds, so 30,000,000 becomes 30,000 ms. The second
                // argument means no preparation delay.
                return new ShadowMediaPlayer.MediaInfo((int) (grabber.getLengthInTime() / 1000), 0);
            }
        } catch (Exception e) {
            // Any failure, such as a source that isn't a path or a file FFmpeg can't open, reports
            // the media as unplayable.
            return null;
        }
    }

    /** What the platform's task list reports as the top screen (Robolectric keeps no task list by itself). */
    private void showOnTop(ComponentName screen) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = screen;
        // One task with this screen on top, replacing whatever list was set before.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Brings the top screen back: it restarts, gets the results that wait for it, and resumes (a device's order). */
    private void resumeTop() {
        ActivityController<? extends Activity> top = screens.peek();
        showOnTop(top.get().getComponentName());
        top.restart();
        // Results arrive after onRestart and before onResume, in the order the screens finished.
        for (Runnable result : pendingResults.getOrDefault(top.get(), List.of())) {
            result.run();
        }
        pendingResults.remove(top.get());
        top.resume();
    }

    /** Ends the screen; only the top one is resumed, the others are stopped already. */
    private void close(ActivityController<? extends Activity> screen, boolean top) {
        // Pass true only for the resumed top. Every other screen is already stopped and goes
        // straight to destroy.
        if (top) {
            screen.pause().stop();
        }
        // Results still waiting for a destroyed screen are dropped.
        pendingResults.remove(screen.get());
        screen.destroy();
        System.out.println("finished " + screen.get().getClass().getName());
    }

    /** Lets the main looper run what background threads post, until it has been quiet for a while. */
    private void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Gives up after 10 s even if the looper never goes quiet.
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // Checked before idle(): work found now means the looper wasn't quiet yet.
            boolean busy = !main.isIdle();
            main.idle();
            // On a first run, the quiet period can't begin until the database has been read at
            // least once since the launch.
            boolean awaitingDatabase = firstRun && database.reads() == databaseReadsAtLaunch;
            if (busy || awaitingDatabase) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 200) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** Prints reads of the database, new toasts and a new permission request of the current screen. */
    private void report() {
        if (database.reads() > databaseReadsReported) {
            databaseReadsReported = database.reads();
            System.out.println("database stand-in: root read");
        }
        // Only the latest text is printed, so several toasts in one step give one line with the
        // last text.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (!screens.isEmpty()) {
            ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
            // Printed after every step until grant() answers the request.
            if (request != null && request != answeredRequest) {
                System.out.println("requested permissions " + String.join(", ", request.requestedPermissions)
                        + " (grant:<permission> answers)");
            }
        }
    }

    private void grant(String[] permissions) {
        for (String permission : permissions) {
            // A name without a dot gets the platform prefix: CAMERA becomes
            // android.permission.CAMERA.
            shadowOf(app).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
        }
        // With no screen open the grants still apply, but there is no request to answer.
        if (screens.isEmpty()) {
            return;
        }
        Activity current = current();
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request != null && request != answeredRequest) {
            answeredRequest = request;
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Each result follows the current grant state, so a requested permission not
                // granted now or earlier is reported as denied.
                results[i] = current.checkSelfPermission(request.requestedPermissions[i]) == PackageManager.PERMISSION_GRANTED
                        ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            // Called directly, as the platform does after the user answers.
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private Activity current() {
        if (screens.isEmpty()) {
            throw new IllegalStateException("no screen is open");
        }
        return screens.peek().get();
    }

    /**
     * The view with this id (the app's, else the platform's, e.g. button1 of a dialog) in the window
     * on top; "id#2" is the second one (e.g. in a list), in the order the tree shows.
     */
    private View view(String idName) {
        Activity current = current();
        // For example, "item#2" is the second view with id item; without '#', the first one is
        // taken.
        int nth = idName.contains("#") ? Integer.parseInt(idName.substring(idName.indexOf('#') + 1)) : 1;
        String name = idName.contains("#") ? idName.substring(0, idName.indexOf('#')) : idName;
        List<View> found = new ArrayList<>();
        // The app's ids come first. The platform's id is searched only when the app's found no
        // view.
        for (String idPackage : new String[]{current.getPackageName(), "android"}) {
            int id = current.getResources().getIdentifier(name, "id", idPackage);
            if (id != 0 && found.isEmpty()) {
                collect(topWindow(), id, found);
            }
        }
        // Too few matches and an unknown id both fail here, naming the screen.
        if (found.size() < nth) {
            throw new IllegalArgumentException("no view #" + idName + " on " + current.getClass().getName());
        }
        return found.get(nth - 1);
    }

    /**
     * The window on top of the current screen: the last one shown of the windows that belong to it
     * (its own, its dialogs and popup windows), as the window manager keeps them.
     */
    private View topWindow() {
        View top = current().getWindow().getDecorView();
        // The root views are in the order their windows were added. The last visible one wins, and
        // the screen's decor is the fallback.
        for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(current().getActivityToken())) {
            if (root.getView() != null && root.getView().getVisibility() == View.VISIBLE) {
                top = root.getView();
            }
        }
        return top;
    }

    /** A finger on the view at from (per cent of its width, at its middle; 100 is its last pixel), moved to to and lifted, through its window. */
    private static void drag(View view, String[] fromTo) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        // Scaled by width minus 1, so that 100 lands on the last pixel. For a 201 px view at x 0,
        // 50 gives 100.
        float from = at[0] + (view.getWidth() - 1) * Float.parseFloat(fromTo[0]) / 100;
        float to = at[0] + (view.getWidth() - 1) * Float.parseFloat(fromTo[1]) / 100;
        // One down time for the whole gesture, which every event of a touch stream shares.
        long down = SystemClock.uptimeMillis();
        touch(view.getRootView(), down, MotionEvent.ACTION_DOWN, from, y);
        // Ten moves in equal steps, the last one ending exactly at to.
        for (int step = 1; step <= 10; step++) {
            touch(view.getRootView(), down, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y);
        }
        touch(view.getRootView(), down, MotionEvent.ACTION_UP, to, y);
    }

    private static void touch(View window, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        // Recycled once dispatched, so no view may keep the event.
        event.recycle();
    }

    /**
     * Depth-first in child order, with invisible views included.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.toString());
        if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            text.append(" text=\"").append(intent.getStringExtra(Intent.EXTRA_TEXT).trim()).append('"');
        }
        // Follows a wrapped intent, such as a chooser carries, recursively.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            text.append(" of ").append(describe(inner));
        }
        return text.toString();
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is left out together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
