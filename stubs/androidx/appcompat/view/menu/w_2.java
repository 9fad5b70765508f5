package androidx.appcompat.view.menu;

/** Stand-in for appcompat's obfuscated MenuPresenter.Callback: e is onOpenSubMenu, onCloseMenu keeps its name. */
public interface w_2 {
    void onCloseMenu(l_2 menu, boolean allMenusAreClosing);

    boolean e(l_2 subMenu);
}
