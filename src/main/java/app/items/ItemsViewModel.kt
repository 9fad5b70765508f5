package app.items

import androidx.lifecycle.ViewModel

/** The view model behind the item list of DashboardContentLambda branch 0; nothing of it is read there. */
class ItemsViewModel : ViewModel()
