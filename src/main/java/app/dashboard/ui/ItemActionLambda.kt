package app.dashboard.ui

import app.items.ItemUiModel
import app.items.ItemsViewModel

/** The two actions of an item row (DashboardContentLambda branch 0, indices 0 and 1); the row shows what they do on none of its callers, so they do nothing. */
class ItemActionLambda(private val viewModel: ItemsViewModel, private val item: ItemUiModel, private val index: Int) : () -> Unit {
    override fun invoke() {}
}
