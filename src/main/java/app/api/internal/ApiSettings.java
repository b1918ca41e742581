/*
 * Empty final class; it declares no fields or methods.
 */
package app.api.internal;

public final class ApiSettings {
}
