package app.home;

/** The user state that BottomNavContent reads to choose the bottom bar's items. */
public final class UserEligibility {
    public String eligibilityStatus;
    public boolean restricted;
}
