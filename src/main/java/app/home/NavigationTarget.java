/*
 * Abstract base joining the retained-component and retained-lifecycle entry-point interfaces; it
 * declares no members.
 */
package app.home;

public abstract class NavigationTarget implements dagger.hilt.android.components.ActivityRetainedComponent, retained.RetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
