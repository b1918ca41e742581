/*
 * Maps an AdUnitInfo to an AdTask for the stored context. It copies the unit's name as the package
 * name and its extras as a string. It also sets the SDK version name and uses the parser config's
 * ad unit as the app id.
 */
package app.ads.internal;

import android.content.Context;

import ads.dialog.AdTask;

public final class RequestInfoFactory implements ExceptionHandler2 {
    public final Context context;
    public final SdkVersionInfo config;
    public final ParserConfig store;

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        SdkVersionInfo config = this.config;
        ParserConfig store = this.store;
        AdUnitInfo unit = (AdUnitInfo) obj;
        AdTask task = new AdTask(context);
        task.packageName = unit.name;
        // extras is stringified with toString, so a null extras value throws here.
        task.extras = unit.extras.toString();
        task.versionName = config.versionName;
        task.appId = store.adUnit;
        return task;
    }

    public RequestInfoFactory(Context context, SdkVersionInfo sdkVersionInfo, ParserConfig parserConfig) {
        this.context = context;
        this.config = sdkVersionInfo;
        this.store = parserConfig;
    }
}
