package butterknife;

/**
 * Stand-in for ButterKnife's Unbinder: what {@link ButterKnife#bind} returns.
 */
public interface Unbinder {
    /** Releases the bound views; the generated bindings here hold none, so nothing by default. */
    default void unbind() {
    }
}
