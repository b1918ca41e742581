package ads.dialog;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class StorageInfo extends FeatureFlags
{
    public StorageInfo()
    {
        // The API-level chain has no state of its own, so the base gets no config token.
        super(null);
    }

    @Override
    public final int getMinApiLevel()
    {
        return 14;
    }

    @Override
    public final long getAvailableStorageKb()
    {
        // Measures free space on the data partition, not external storage.
        String targetPath = Environment.getDataDirectory().getAbsolutePath();

        StatFs statFs = new StatFs(targetPath);
        // Despite the variable name this value is in bytes, so dividing by 1024 yields kilobytes;
        // for example 2048000 bytes gives 2000.
        long availableBlocksLong = statFs.getAvailableBytes();
        return (availableBlocksLong / 1024L);
    }
}
