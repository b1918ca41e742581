/*
 * Builds a report of installed ad adapters, reached through call(). It reads a semicolon-separated
 * adapter list from global flags, looks up each adapter's settings, and records its SDK and
 * adapter versions in a per-tag Bundle. The result is wrapped in an InstalledAdapterDataWriter.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionCollector implements Callable {

    public final BundleProvider2 source;

    @Override
    public final Object call() {
        // A list such as "a;b" gives tags "a" and "b". An empty flag value gives a single empty
        // tag.
        final List<String> ad_tags = Arrays.asList(AdGlobals2.instance.flags.get(AdConfig4.adapterList).split(";"));
        final Bundle br = new Bundle();
        for (String tag : ad_tags) {
            try {
                SettingWrapper g = this.source.settings.getWrapper(tag, new JSONObject());
                g.isEnabled();
                Bundle b = new Bundle();
                // Each version is read in its own try block, so a failing SDK-version read still
                // lets the adapter version be recorded.
                try {
                    Version2 sdkVersion = g.setting.getSdkVersion();
                    if (sdkVersion != null) {
                        b.putString("sdk_version", sdkVersion.toString());
                    }
                } catch (Throwable unused) {}
                try {
                    Version2 adapterVersion = g.setting.getAdapterVersion();
                    if (adapterVersion != null) {
                        b.putString("adapter_version", adapterVersion.toString());
                    }
                } catch (Throwable unused2) {}
                // The tag's Bundle is stored even when both version reads failed, so the adapter
                // still appears with no keys.
                br.putBundle(tag, b);
            } catch (WrappedException2 ignored) {
                // adapters that cannot be loaded are skipped
            }
        }
        return new InstalledAdapterDataWriter(br);
    }

    public AdapterVersionCollector(BundleProvider2 b) {
        this.source = b;
    }
}
