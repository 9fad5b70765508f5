/*
 * Abstract base combining ViewModelEntryPoint with the generated-component marker; it declares
 * nothing itself.
 */
package app.home;

import app.lifecycle.ViewModelEntryPoint;

public abstract class ProviderBase implements ViewModelEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
