package app.profile;

import app.account.details.AccountDetailsViewModel;

/**
 * The account details screen under the name lowered code calls it by (AccountDetailsContent): it is
 * ProfileScreen of ProfileHelpers.kt (back, the privacy-rights request form, delete account), run on
 * the real composer the stand-in works for. Its one caller hands no view model: the screen gets the
 * activity's own, from the activity's factory (the library's default lookup needs Hilt's generated
 * entry points, which this component doesn't have).
 */
public final class AccountDetailsScreen {
    private AccountDetailsScreen() {
    }

    @SuppressWarnings("unchecked")
    public static void render(kotlin.jvm.functions.Function0<?> onBack, kotlin.jvm.functions.Function0<?> onPrivacyRightsRequest,
            AccountDetailsViewModel viewModel, Q.m_2 composer, int changed) {
        if (viewModel == null) {
            viewModel = new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) Q.ResourceAccess.context(composer)).get(AccountDetailsViewModel.class);
        }
        ProfileHelpersKt.ProfileScreen((kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, (kotlin.jvm.functions.Function0<kotlin.Unit>) onPrivacyRightsRequest,
                viewModel, ((Q.r_2) composer).real, 0, 0);
    }
}
