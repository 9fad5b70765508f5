package app.provider

/** Navigation helper that the component hands to the consent activity. */
class AppNavigator
