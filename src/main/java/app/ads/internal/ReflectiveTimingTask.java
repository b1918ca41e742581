/*
 * Task that sets the timing fields of the builder's CipherInput from an int array returned by a
 * static method, which is invoked with the holder's target.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Writes the three values returned by the reflected method into the signals message.
 */
public final class ReflectiveTimingTask extends CachedTask {
    public ReflectiveTimingTask(TaskHolder holder, EventBuilder event, int version) {
        super(holder, "h+zDTn2c+jZ+37MT62QJ7Oqwlcj0SCeGyWc4ISicALH9J2EGI7PzhSYdzmwb6kEb", "qAW7jfGwxqU54r5Xf9awfIgoABCGgPHdTv4laSB35V0=", event, version, 5);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Before each setter a built builder is copied and its flag cleared, so the write goes to
        // the instance that exists after copyOnWrite.
        if (this.builder.isBuilt) {
            this.builder.copyOnWrite();
            this.builder.isBuilt = false;
        }
        // Start and end are first set to -1, so they keep that value if the reflective call
        // throws.
        CipherInput.setStart((CipherInput) this.builder.instance, -1L);
        if (this.builder.isBuilt) {
            this.builder.copyOnWrite();
            this.builder.isBuilt = false;
        }
        CipherInput.setEnd((CipherInput) this.builder.instance, -1L);
        // Index 0 is start, 1 is end and 2 is offset, so an array shorter than three throws
        // ArrayIndexOutOfBoundsException.
        int[] response = (int[]) this.method.invoke(null, this.holder.target);
        synchronized (this.builder) {
            long start = response[0];
            if (this.builder.isBuilt) {
                this.builder.copyOnWrite();
                this.builder.isBuilt = false;
            }
            CipherInput.setStart((CipherInput) this.builder.instance, start);
            long end = response[1];
            if (this.builder.isBuilt) {
                this.builder.copyOnWrite();
                this.builder.isBuilt = false;
            }
            CipherInput.setEnd((CipherInput) this.builder.instance, end);
            int offset = response[2];
            // Integer.MIN_VALUE means no offset, and the field is then left unset; any other value
            // is widened, so 250 becomes 250L.
            if (offset != Integer.MIN_VALUE) {
                long offsetValue = offset;
                if (this.builder.isBuilt) {
                    this.builder.copyOnWrite();
                    this.builder.isBuilt = false;
                }
                CipherInput.setOffset((CipherInput) this.builder.instance, offsetValue);
            }
        }
    }
}
