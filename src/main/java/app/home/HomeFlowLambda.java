package app.home;

import com.torvetia.dms.HomeActivity;

/**
 * Five configure steps on the same flow, picked by kind; each sets a bottom item's navigation
 * options as HomeActivity.processEntry does. The argument is cast to c2.D_2 before dispatch, so a
 * wrong type throws for every kind.
 */
public final class HomeFlowLambda implements M6.k_2 {

    public final int kind;
    public final c2.m_2 flow;

    public HomeFlowLambda(c2.m_2 flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object it) {
        c2.D_2 event = (c2.D_2) it;
        switch (this.kind) {
            case 0:
                return HomeActivity.processEntry(event);

            case 1:
                return HomeActivity.processEntry(event);

            case 2:
                return HomeActivity.processEntry(event);

            case 3:
                return HomeActivity.processEntry(event);

            default:
                return HomeActivity.processEntry(event);
        }
    }
}
