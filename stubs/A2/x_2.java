package A2;

import android.content.Context;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.ComposeNavigator;

/**
 * Stand-in for two obfuscated Compose helpers: dimensionResource (p gives the dimension in dp, from
 * the LocalContext the host provides) and navigation-compose's NavGraphBuilder.composable (m adds a
 * destination under the route that shows the content).
 */
public final class x_2 {
    @SuppressWarnings("unchecked")
    public static void m(NavGraphBuilder builder, String route, Object content) {
        ComposeNavigator.Destination destination = new ComposeNavigator.Destination(
                builder.getProvider().getNavigator(ComposeNavigator.class), (kotlin.jvm.functions.Function4) content);
        destination.setRoute(route);
        builder.addDestination(destination);
    }

    public static float p(Q.m_2 composer, int id) {
        Context context = Q.ResourceAccess.context(composer);
        return context == null ? 0f : context.getResources().getDimension(id) / context.getResources().getDisplayMetrics().density;
    }

    /** p under the readable name lowered code calls it by. */
    public static float dimension(Q.m_2 composer, int id) {
        return p(composer, id);
    }
}
