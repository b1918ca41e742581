package app.marker;

/**
 * Declares no members; it serves only as a type.
 */
public interface Tag {

}
