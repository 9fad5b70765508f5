package l1;

import org.xmlpull.v1.XmlPullParser;

/** Stand-in for obfuscated typed-array helpers: d tells whether the parser's element has the named android: attribute (hands on to androidx.core's TypedArrayUtils). */
public final class b_2 {
    public static boolean d(XmlPullParser parser, String name) {
        return androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, name);
    }
}
