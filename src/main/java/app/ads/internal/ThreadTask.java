/*
 * Runs a reflected method and stores the two longs it reports into a shared event builder. The
 * constructor hands the task holder, two fixed strings, the builder, n and the constant 3 to
 * CachedTask. execute then uses the inherited method, holder and builder fields.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class ThreadTask extends CachedTask {
    public ThreadTask(final TaskHolder taskHolder, final EventBuilder eventBuilder, final int n) {
        super(taskHolder, "mBVvbdTXdRLQxoVO5Enxsg8TYYoNdh9NvZIOyhYtrJ9g7SYTB+gu0Z+hhVcxc1MU", "bwFmlmsve0m2VO82z583iNX9rMg/E4QKYEod9FT8Kxw=", eventBuilder, n, 3);
    }
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        final Flag<Boolean> flag = DebugConfig.LEGACY_FLAG_PLACEHOLDER;
        // The flag is read fresh from the global flag store on each run and passed as the method's
        // second argument.
        final boolean enabled = AdGlobals2.instance.flagStore.get(flag).booleanValue();
        // The receiver is null, so the method must be static; its String result is wrapped in a
        // LongPairRecord whose first and second values become the seconds and the nanos.
        final String s = (String)this.method.invoke(null, this.holder.target, enabled);
        final LongPairRecord timeResponse = new LongPairRecord(s);
        // Locking the builder keeps the two writes together, so code that also locks this builder
        // cannot run between them.
        synchronized (this.builder) {
            final EventBuilder secondsBuilder = this.builder;
            final long seconds = timeResponse.first;
            // Copy the message before modifying it if it was already built.
            if (secondsBuilder.isBuilt) {
                secondsBuilder.copyOnWrite();
                secondsBuilder.isBuilt = false;
            }
            CipherInput.setSeconds((CipherInput)secondsBuilder.instance, seconds);
            final EventBuilder nanosBuilder = this.builder;
            final long nanos = timeResponse.second;
            // Checked again because each write needs an unbuilt builder; after the first reset
            // this is normally false and skipped.
            if (nanosBuilder.isBuilt) {
                nanosBuilder.copyOnWrite();
                nanosBuilder.isBuilt = false;
            }
            CipherInput.setNanos((CipherInput)nanosBuilder.instance, nanos);
        }
    }
}
