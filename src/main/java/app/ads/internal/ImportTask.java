/*
 * Runnable that stores a name, position and length, and on run passes them to the onTiming method
 * of whatever listener its owner holds at that moment.
 */
package app.ads.internal;

public final class ImportTask implements Runnable {
   public final HandlerListenerPair owner;
   public final long length;
   public final String name;
   public final long position;

   public ImportTask(HandlerListenerPair owner, String name, long position, long length) {
      this.owner = owner;
      this.name = name;
      this.position = position;
      this.length = length;
   }

   @Override
   public final void run() {
      AdEventListener2 listener = this.owner.mListener;
      int flags = android.os.Build.VERSION.SDK_INT;
      listener.onTiming(this.name, this.position, this.length);
   }
}
