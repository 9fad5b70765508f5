package app.settings.ui

/**
 * The AboutUsActivity's view of the activity component: ActivityInjector casts the activity's
 * generatedComponent() to it and on to the component graph, which implements it.
 */
interface AboutUsActivityInjector
