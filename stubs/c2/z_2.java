package c2;

/** Stand-in for navigation's obfuscated NavController: g is its graph (hands on to NavHostController). */
public class z_2 extends androidx.navigation.NavHostController {
    public z_2(android.content.Context context) {
        super(context);
    }

    public androidx.navigation.NavGraph g() {
        return getGraph();
    }
}
