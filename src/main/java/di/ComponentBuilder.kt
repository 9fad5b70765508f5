package di

import app.home.AppComponent
import app.home.AppComponent2

/** The view-model component of one activity: the singleton component and the activity's retained one. */
class ComponentBuilder(val singletonComponent: AppComponent2, val activityComponent: AppComponent) {
    val appComponent: AppComponent2 get() = singletonComponent
}
