/*
 * Writes the held RequestConfig into a ConfigBuilder's instance.
 */
package app.ads.internal;

public final class ContentMessageMerger implements ConfigConsumer {
   public final RequestConfig writer;

   public ContentMessageMerger(RequestConfig writer) {
      this.writer = writer;
   }

   @Override
   public final void accept(ConfigBuilder target) {
      RequestConfig config = this.writer;
      // The write goes to target.instance, so a builder already marked built is copied and marked
      // unbuilt first.
      if(target.isBuilt) {
         target.copyOnWrite();
         target.isBuilt = false;
      }

      ConfigDefaults.writeConfig(target.instance, config);
   }
}
