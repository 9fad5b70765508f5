package nielsen.imi.acsdk;

import android.app.Application;

import nielsen.imi.odm.Informate;

/**
 * The application base class of apps that carry the meter: it starts the meter on launch.
 */
public class AcsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Informate.start(this);
    }
}
