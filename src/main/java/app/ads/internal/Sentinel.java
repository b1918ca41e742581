package app.ads.internal;

/**
 * Empty class, usable as a distinct type or identity object.
 */
public class Sentinel {}
