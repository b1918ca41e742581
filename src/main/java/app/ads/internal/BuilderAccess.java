package app.ads.internal;

/**
 * Token of the generated builder constructors that only the message class calls.
 */
public final class BuilderAccess {
    /**
     * The constructor is private, so no instance of this token is ever made.
     */
    private BuilderAccess() {
    }
}
