// Stand-in for an obfuscated string helper: t starts a StringBuilder with the given text, as
// Room's StringUtil.newStringBuilder followed by append does.
package androidx.work;

public final class t_2 {
    private t_2() {
    }

    public static StringBuilder t(String start) {
        return new StringBuilder(start);
    }
}
