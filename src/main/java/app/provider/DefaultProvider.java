/*
 * Final implementation of Provider that declares no fields or methods of its own.
 */
package app.provider;

public final class DefaultProvider implements Provider {
}
