/*
 * Builds one NamedVersion for additional_video_csi with value 1 and exposes that same instance
 * directly and as the only element of formats.
 */
package app.ads2;

import ads.util.NamedVersion;

public final class AdConstants {
   public static final NamedVersion additionalVideoCsi;
   public static final NamedVersion[] formats;

   static {
      NamedVersion videoCsi = new NamedVersion("additional_video_csi", 1L);
      additionalVideoCsi = videoCsi;
      formats = new NamedVersion[]{videoCsi};
   }
}
