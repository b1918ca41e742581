package app.ads.internal;

/** The validator part of an ad's components (ComponentFactory6). */
public interface Validator {
}
