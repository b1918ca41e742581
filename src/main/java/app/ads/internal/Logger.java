package app.ads.internal;

import ads.util.AdLog;

/** A debug logger named after a class; its lines go to the SDK's verbose log. */
public final class Logger {
    public final String name;

    public Logger(String name) {
        this.name = name;
    }

    public static Logger forClass(Class<?> type) {
        // Simple name only: classes with the same name in different packages log alike.
        return new Logger(type.getSimpleName());
    }

    public void write(String message) {
        AdLog.log(name + ": " + message);
    }
}
