package app.profile;

import app.account.details.AccountDetailsViewModel;

/**
 * The account details screen as lowered code calls it (AccountDetailsContent), on the stand-in
 * composer: its two actions, back and the privacy-rights request form, each a click named by what
 * it does. Its one caller hands no view model.
 */
public final class AccountDetailsScreen {
    private AccountDetailsScreen() {
    }

    public static void render(kotlin.jvm.functions.Function0<?> onBack, kotlin.jvm.functions.Function0<?> onPrivacyRightsRequest,
            AccountDetailsViewModel viewModel, Q.m_2 composer, int changed) {
        Q.r_2 standIn = (Q.r_2) composer;
        standIn.emitClick("Back", onBack);
        standIn.emitClick("Privacy rights request", onPrivacyRightsRequest);
    }
}
