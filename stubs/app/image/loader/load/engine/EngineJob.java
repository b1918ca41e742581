package app.image.loader.load.engine;

/** Stands for one of the image loader's (Glide's) executors. */
public class EngineJob {
}
