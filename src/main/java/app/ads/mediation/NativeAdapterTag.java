package app.ads.mediation;

/** The native listener that a mediation ad holder is tagged with (CustomTemplateCallbackAdapter); nothing reads members yet. */
public interface NativeAdapterTag {
}
