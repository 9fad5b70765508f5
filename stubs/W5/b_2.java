package W5;

import android.app.Activity;

/**
 * Stand-in for Hilt's activity component manager: builds the activity's component once, through
 * the application's component ({@link c_2}), and holds the activity's saved-state handle holder.
 */
public class b_2 implements Y5.b_2<Object> {
    private final Activity activity;
    private final h_2 savedStateHandleHolder = new h_2();
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Object application = ((Y5.b_2<?>) activity.getApplication()).generatedComponent();
                    component = ((c_2) application).activityComponent(activity);
                }
            }
        }
        return component;
    }

    public h_2 b() {
        return savedStateHandleHolder;
    }
}
