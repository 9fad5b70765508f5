/*
 * Singleton SplashState that SplashNavigationEffect turns into data-collection navigation.
 */
package app.home;

public final class DataCollectionState extends SplashState {
    public static final DataCollectionState INSTANCE = new DataCollectionState();
}
