/*
 * Empty non-final class with no fields or methods of its own.
 */
package app.api.result;

public class ResultBase {
}
