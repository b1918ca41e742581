package butterknife;

/**
 * Stand-in for ButterKnife's Unbinder: what {@link ButterKnife#bind} returns.
 */
public interface Unbinder {
    /** Releases the bound views. */
    void unbind();
}
