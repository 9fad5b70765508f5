/*
 * Handles the sync button. Both kinds call startSync only when the ProfileUiState passed in
 * reports no sync in progress. Kind 0 then always calls clearSyncStatus, whether or not a new sync
 * started.
 */
package app.settings.ui;

import app.profile2.ProfileViewModel;

import com.ralrizo.settings.profile.ui.model.ProfileUiState;

import M6.a_2;

import y6.B_2;

public final class SyncAction implements a_2 {
    public final int kind;
    public final ProfileUiState state;
    public final ProfileViewModel viewModel;

    public SyncAction(ProfileUiState state, ProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The check reads the state object given at construction, not one fetched from the
                // view model when the click happens.
                if (!this.state.isSyncing()) {
                    this.viewModel.startSync();
                }
                this.viewModel.clearSyncStatus();
                return B_2.a;
            default:
                if (!this.state.isSyncing()) {
                    this.viewModel.startSync();
                }
                return B_2.a;
        }
    }
}
