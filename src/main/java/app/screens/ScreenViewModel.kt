package app.screens

import androidx.lifecycle.ViewModel

/** The view model DashboardContentLambda branch 5 hands to the card's click (BoundCallback 9); nothing of it is read there. */
class ScreenViewModel : ViewModel()
