package c2;

/** Stand-in for navigation's obfuscated NavController as a bottom item's click receives it: hands on to NavController. */
public class m_2 extends androidx.navigation.NavController {
    public m_2(android.content.Context context) {
        super(context);
    }
}
