package androidx.appcompat.view.menu;

/** Stand-in for appcompat's obfuscated MenuBuilder; it is only handed on. */
public class l_2 {
}
