/*
 * Draws a CardComposable.Card whose content is a nested composable lambda built around an
 * InfoCard. The card state is remembered per captured $id. The remaining eight captured values are
 * handed to InfoCard, and the whole body is skipped when the flags and the composer allow it.
 */
package app.consent3;

import app.ui.permissions.PermissionsHelper;
import cards.CardColors;
import cards.CardDefaults;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.CardComposable;
import material.CardState;

public final class ScaffoldLambda implements Function2 {
    public final long $id;
    public final String $parentId;
    public final String $message;
    public final Function0 $title;
    public final Function0 $body;
    public final long $onPrimary;
    public final Function0 $onSecondary;
    public final long $onTertiary;
    public final OnScreenMessage $config;

    public ScaffoldLambda(long $id, OnScreenMessage $config, String $parentId,
            String $message, Function0 $title, Function0 $body, long $onPrimary,
            Function0 $onSecondary, long $onTertiary) {
        this.$id = $id;
        this.$config = $config;
        this.$parentId = $parentId;
        this.$message = $message;
        this.$title = $title;
        this.$body = $body;
        this.$onPrimary = $onPrimary;
        this.$onSecondary = $onSecondary;
        this.$onTertiary = $onTertiary;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        int flags = ((Number) value).intValue();
        // The body is skipped only when the low two bits of flags equal 2 and getSkipping returns
        // true; otherwise the card is built again.
        if ((flags & 3) == 2 && ((Q.r_2) c).getSkipping()) {
            ((Q.r_2) c).skipToGroupEnd();
        } else {
            c0.s_2 fillMax = androidx.compose.foundation.layout.c_2.c(c0.p_2.a, 1.0F);
            // The colour argument comes from PermissionsHelper.dimensionInDp, given the composer's
            // real field and a resource id.
            CardColors colors = CardDefaults.cardColors(PermissionsHelper.dimensionInDp(
                    ((Q.r_2) c).real, 2131099666));
            // rememberCardState receives $id, so a different id gives a different card state.
            CardState cardState = CardComposable.rememberCardState(this.$id, c, 0);
            OnScreenMessage config = this.$config;
            Function0 onSecondary = this.$onSecondary;
            long onTertiary = this.$onTertiary;
            String parentId = this.$parentId;
            String message = this.$message;
            Function0 title = this.$title;
            Function0 body = this.$body;
            long onPrimary = this.$onPrimary;
            // Each call that is not skipped builds a new InfoCard from the eight captured values
            // and wraps it with composableLambda key 2042178073. The two nulls and the constants
            // 196614 and 24 are passed to Card as they are.
            CardComposable.Card(fillMax, colors, cardState, null, null,
                    ComposableLambdas.composableLambda(2042178073,
                            new InfoCard(config, parentId, message, title, body, onPrimary, onSecondary, onTertiary), c),
                    c, 196614, 24);
        }
        return Unit.INSTANCE;
    }
}
