package g2;

import app.home.AppComponent2;
import app.home.ServiceProvider;

/** Stand-in for the generated helper that wraps a component's switching provider of a given id in a once-only provider. */
public final class a_2 {
    private a_2() {
    }

    public static Z5.c_2<Object> c(AppComponent2 component, int id) {
        return Z5.a_2.a(new ServiceProvider(component, id, 0));
    }
}
