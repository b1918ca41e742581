/*
 * Finds this process's name by reading the first line of its /proc cmdline file, caching both the
 * name and the pid in static fields. A failed read leaves the cached name null, so the next call
 * tries again.
 */
package app.util;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProcessUtils {

    public static int pid;
    @Nullable
    public static String cachedProcessName;

    @RecentlyNullable
    public static String getProcessName() {
        if (ProcessUtils.cachedProcessName == null) {
            if (ProcessUtils.pid == 0) {
                pid = android.os.Process.myPid();
            }
            ProcessUtils.cachedProcessName = extractProcessName(ProcessUtils.pid);
        }
        return ProcessUtils.cachedProcessName;
    }

    @Nullable
    private static String extractProcessName(int pid)
    {
        if (pid <= 0)
        {
            return null;
        }
        String cmdlineFileString = new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString();
        BufferedReader bufferedReader = null;
        String result = null;
        try
        {
            // Disk reads are allowed only while the file is being opened. The previous thread
            // policy is restored in finally, even if opening fails.
            StrictMode.ThreadPolicy initialPolicy = StrictMode.allowThreadDiskReads();
            try
            {
                bufferedReader = new BufferedReader(new FileReader(cmdlineFileString));
            } finally
            {
                StrictMode.setThreadPolicy(initialPolicy);
            }
            // trim drops characters up to U+0020 at both ends, so the NUL that ends an argument in
            // cmdline is removed.
            result = Objects.requireNonNull(bufferedReader.readLine(), "null reference").trim();
        } catch (IOException ignore)
        {
        } finally
        {
            if (bufferedReader != null)
            {
                try
                {
                    bufferedReader.close();
                } catch (IOException ignore1)
                {
                }
            }
        }
        // Null comes back when the pid is not positive or the file cannot be read.
        return result;
    }

}
