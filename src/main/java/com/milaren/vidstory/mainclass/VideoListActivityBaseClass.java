/*
 * Shows a two-column grid of videos and can unzip a downloaded archive before opening the preview
 * screen. On creation, if the network is up, it shows a progress dialog, builds an HTTP client and
 * a Retrofit instance by hand against the stored base URL, and enqueues the video-list request
 * with a VideoListCallback given this activity. Otherwise it only shows a toast. The grid, adapter
 * and click handler are set up after that branch either way. ExtractTask unzips zipFile into
 * extractDir in the background, then dismisses the progress dialog and opens the preview on
 * success.
 */
package com.milaren.vidstory.mainclass;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milaren.vidstory.R;
import com.milaren.vidstory.model.Data;

import app.common.CommonUtils;
import app.editor.ui.VideoListAdapter;
import app.video.data.RetryInterceptor;
import app.video.data.VideoApi;
import ui.SaveDialogActivity;
import app.video.ui.VideoListCallback;
import app.video.ui.VideoListClickHandler;
import app.helper.AppHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import net.lingala.zip4j.ZipFile;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.ServiceInvocationHandler;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import r.o.t.p;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class VideoListActivityBaseClass extends SaveDialogActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.toolbar)
    public RelativeLayout toolbar;

    public VideoListAdapter adapter;
    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public ArrayList<Data> videos = new ArrayList<>();
    public String cachePath;

    /**
     * Placeholders read by ExtractTask.doInBackground; set them to the archive and the target
     * folder before executing the task.
     */
    public File extractDir = new File("");
    public File zipFile = new File("");
    public String returnPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Must run before toolbar, btnBack or recyclerView are touched below, or those fields are
        // still null.
        ButterKnife.bind(this);

        AppHelper.setupActivity(this);

        applyStatusBarMargin(toolbar);

        cachePath = CommonUtils.getCacheDirectory(getApplicationContext()).getPath();

        // The request is made only when a network is available, but the back button and grid below
        // are set up in both cases.
        if (CommonUtils.isNetworkAvailable(getApplicationContext())){
            // In this class the dialog is dismissed only in ExtractTask.onPostExecute.
            CommonUtils.showProgressDialog(VideoListActivityBaseClass.this);

            // A stored value that HttpUrl.parse rejects, or one whose path does not end in a
            // slash, ends in an IllegalArgumentException thrown out of onCreate.
            String  baseUrl = prefs.getString2("baseUrl", "");

            // Gson and Retrofit are set up by hand here, then the video list is requested.
            HashMap map = new HashMap();
            // Both lists are empty, so arrayList3 ends empty with capacity 3 (0 + 0 + 3); with
            // items it would hold the first list reversed, then the second reversed.
            ArrayList listLevel1 = new ArrayList();
            ArrayList listLevel2 = new ArrayList();

            int i = listLevel1.size();
            int i2 = listLevel2.size();
            ArrayList arrayList3 = new ArrayList(i2 + i + 3);
            arrayList3.addAll(listLevel1);
            Collections.reverse(arrayList3);
            ArrayList arrayList4 = new ArrayList(listLevel2);
            Collections.reverse(arrayList4);
            arrayList3.addAll(arrayList4);

            // Gets an empty type-adapter map and the combined factory list; this object is what
            // GsonConverterFactory is built from below.
            p gson = new p(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY,
                    map, false, false, false, true, false, true, false,
                    LongSerializationPolicy.DEFAULT, arrayList3 );

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Added as an application interceptor, so it wraps every call made through this
            // client.
            builder.interceptors().add(new RetryInterceptor());
            // Connect timeout is 100 s; the read timeout of 40000 ms is 40 s.
            builder.connectTimeout(100, TimeUnit.SECONDS);
            builder.readTimeout(40000, TimeUnit.MILLISECONDS);

            Platform platform = Platform.PLATFORM;
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // BuiltInConverters goes first, so it is tried before the Gson converter added below.
            arrayList.add(new BuiltInConverters());
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl != null) {
                // Retrofit needs the base path to end in a slash: a path of /api/ gives segments
                // [api, ""], so the last one is empty; /api gives [api] and the else branch
                // throws.
                List<String> list = httpUrl.pathSegments();
                if ("".equals(list.get(list.size() - 1))) {
                    arrayList.add(new GsonConverterFactory(gson));
                    OkHttpClient client = builder.build();
                    Executor callbackExecutor = platform.defaultCallbackExecutor();
                    // No call adapter is added by hand, so only the platform default is used,
                    // which delivers results through callbackExecutor (the main thread on
                    // Android).
                    ArrayList arrayList5 = new ArrayList(arrayList2);
                    arrayList5.add(platform.defaultCallAdapterFactory(callbackExecutor));
                    ArrayList arrayList6 = new ArrayList(arrayList);
                    // The final false is validateEagerly, so the method-checking loop below is
                    // skipped.
                    Retrofit retrofit = new Retrofit(client, httpUrl, arrayList6, arrayList5, callbackExecutor, false);

                    // These checks match what Retrofit.create makes: VideoApi must be an interface
                    // that extends no other interface.
                    if (!VideoApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    } else if (VideoApi.class.getInterfaces().length > 0) {
                        throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
                    } else {
                        // When false, each service method is parsed on first use instead of up
                        // front.
                        if (retrofit.validateEagerly) {
                            for (Method method : VideoApi.class.getDeclaredMethods()) {
                                if (!platform.isDefaultMethod(method)) {
                                    retrofit.loadServiceMethod(method);
                                }
                            }
                        }
                        ServiceInvocationHandler handler = new ServiceInvocationHandler(retrofit, VideoApi.class);
                        // Every method called on this proxy is routed to handler's invoke.
                        VideoApi service = (VideoApi) Proxy.newProxyInstance(VideoApi.class.getClassLoader(), new Class[]{VideoApi.class}, handler);

                        // enqueue runs the request asynchronously; VideoListCallback gets the
                        // result with this activity as its context.
                        service.getVideosList().enqueue(new VideoListCallback(VideoListActivityBaseClass.this));

                    }
                } else {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                }
            } else {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }

        }
        else {
            Toast.makeText(VideoListActivityBaseClass.this, "Please check your network connection..", Toast.LENGTH_SHORT).show();
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Two-column vertical grid; setHasFixedSize lets RecyclerView skip re-measuring itself
        // when item content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2,RecyclerView.VERTICAL, false));
        adapter = new VideoListAdapter(VideoListActivityBaseClass.this);
        recyclerView.setAdapter(adapter);

        adapter.listener = new VideoListClickHandler(VideoListActivityBaseClass.this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Extracts the zip file (with the stored password if encrypted), then opens the preview.
    public class ExtractTask extends AsyncTask<String, Integer, String> {
        /**
         * params are ignored; both paths come from the outer activity's zipFile and extractDir.
         */
        @Override
        public String doInBackground(String[] params) {

            String destinationPath = zipFile.getPath();
            String hareTemplatePath = extractDir.getPath();

            // The stored password is applied only when the archive reports itself as encrypted.
            String password = prefs.getString2("password", "");
            try {
                ZipFile zipFile1 = new ZipFile(destinationPath);
                if (zipFile1.isEncrypted()) {
                    zipFile1.setPassword(password.toCharArray());
                }

                // Any exception from opening, setting the password or extracting is caught above
                // and becomes a null result.
                zipFile1.extractAll(hareTemplatePath);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // A null result tells onPostExecute that extraction failed.
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // Dismissed on both success and failure, before the result is checked.
            CommonUtils.dismissProgress();

            if (result == null) {
                Toast.makeText(VideoListActivityBaseClass.this, "Could not extract the files.", Toast.LENGTH_SHORT).show();
                return;
            }

            // The Intent carries no extras.
            Intent intent = new Intent(VideoListActivityBaseClass.this, PreviewActivityBaseClass.class);
            AppHelper.launchActivity(VideoListActivityBaseClass.this,intent);
        }
    }
}
