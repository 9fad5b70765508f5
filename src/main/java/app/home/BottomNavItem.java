/*
 * Value holder for one bottom navigation entry: a route, boxed image and selected-image resource
 * ids, and an int label. equals and hashCode cover all four fields, and toString also prints an
 * icon entry that is always null.
 */
package app.home;

public final class BottomNavItem {
    public final Integer imageRes;
    public final int label;
    public final String route;
    public final Integer selectedImageRes;

    public BottomNavItem(String route, Integer imageRes, Integer selectedImageRes, int label) {
        this.route = route;
        this.imageRes = imageRes;
        this.selectedImageRes = selectedImageRes;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BottomNavItem)) {
                return false;
            }
            BottomNavItem bottomNavItem = (BottomNavItem) obj;
            // The boxed ids are compared with equals on this object's fields, so imageRes and
            // selectedImageRes must be non-null for the comparison to run.
            if (!route.equals(bottomNavItem.route) || !imageRes.equals(bottomNavItem.imageRes) || !selectedImageRes.equals(bottomNavItem.selectedImageRes) || label != bottomNavItem.label) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // 961 = 31 * 31: the always-null icon contributes nothing to the hash
        int result = route.hashCode() * 961;
        // The hash works out to route*923521 + imageRes*961 + selectedImageRes*31 + label, with
        // int overflow wrapping. For example, route hash 1, ids 2 and 3 and label 4 give 961, then
        // 29853, then 925536, and finally 925540.
        result = (imageRes.hashCode() + result) * 31;
        result = (selectedImageRes.hashCode() + result) * 31;
        return Integer.hashCode(label) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomNavItem(route=");
        sb.append(this.route);
        sb.append(", icon=");
        sb.append((Object) null);
        sb.append(", imageRes=");
        sb.append(this.imageRes);
        sb.append(", selectedImageRes=");
        sb.append(this.selectedImageRes);
        sb.append(", label=");
        // The label and the closing text are handed to StringHelpers.appendToString to finish the
        // string.
        return strings.StringHelpers.appendToString(this.label, ")", sb);
    }
}
