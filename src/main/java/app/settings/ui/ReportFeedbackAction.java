/*
 * Click handlers for the account details screen, chosen by kind. Kinds 0, 2, 3, 5 and 6 read the
 * current AccountDetailsUiState from the view model's uiState, call copy with a mask as the last
 * argument and write the new value back through l(null, ...). Kind 1 and the default kind call
 * showDeleteConfirmationDialog, and kind 4 submits a complaint. Every branch returns B_2.a.
 */
package app.settings.ui;

import androidx.lifecycle.T_2;

import app.account.details.AccountDetailsUiState;
import app.account.details.AccountDetailsViewModel;

import g8.y_2;

import j8.k0_2;

import M6.a_2;

import survey.SubmitComplaint;

import y6.B_2;

public final class ReportFeedbackAction implements a_2 {
    public final int kind;
    public final AccountDetailsViewModel viewModel;

    public ReportFeedbackAction(AccountDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                k0_2 uiState = this.viewModel.uiState;
                // The masks differ only in which low bits are clear: 239 leaves bit 4 clear, 253
                // bit 1, 249 bits 1 and 2, 251 bit 2 and 247 bit 3. All bits above these stay set
                // in each mask.
                uiState.l(null, AccountDetailsUiState.copy((AccountDetailsUiState) uiState.getValue(), null, false, false, false, false, false, null, false, 239));
                return B_2.a;
            }
            case 1:
                this.viewModel.showDeleteConfirmationDialog();
                return B_2.a;
            case 2: {
                k0_2 uiState = this.viewModel.uiState;
                uiState.l(null, AccountDetailsUiState.copy((AccountDetailsUiState) uiState.getValue(), null, false, false, false, false, false, null, false, 253));
                return B_2.a;
            }
            case 3: {
                k0_2 uiState = this.viewModel.uiState;
                // This is the only branch that passes true, in the third boolean position, and its
                // mask 249 clears two bits where the other masks clear one.
                uiState.l(null, AccountDetailsUiState.copy((AccountDetailsUiState) uiState.getValue(), null, false, true, false, false, false, null, false, 249));
                return B_2.a;
            }
            case 4: {
                AccountDetailsViewModel accountDetailsViewModel = this.viewModel;
                // Sends the deletion with the category skipped_feedback, launched on T_2.j of the
                // view model.
                y_2.u(T_2.j(accountDetailsViewModel), null, new SubmitComplaint("skipped_feedback", null, accountDetailsViewModel, null), 3);
                return B_2.a;
            }
            case 5: {
                k0_2 uiState = this.viewModel.uiState;
                uiState.l(null, AccountDetailsUiState.copy((AccountDetailsUiState) uiState.getValue(), null, false, false, false, false, false, null, false, 251));
                return B_2.a;
            }
            case 6: {
                k0_2 uiState = this.viewModel.uiState;
                uiState.l(null, AccountDetailsUiState.copy((AccountDetailsUiState) uiState.getValue(), null, false, false, false, false, false, null, false, 247));
                return B_2.a;
            }
            default:
                // The default branch repeats kind 1, so any kind outside 0 to 6 also opens the
                // delete confirmation dialog.
                this.viewModel.showDeleteConfirmationDialog();
                return B_2.a;
        }
    }
}
