package app.common

import com.torvetia.dms.R
import permission.ConsentItemsViewModel

/**
 * The consent items screen, written from its caller (dashboard.ui.DispatchLambda case 0, the
 * content of PermissionsConsentActivity) on the stand-in composer: each item not consented yet,
 * back, and continue, which hands on the ids of the items shown.
 */
object PlaceholderBuilder {
    @JvmStatic
    fun renderConsentItems(viewModel: ConsentItemsViewModel, onBack: () -> Any?, onContinue: M6.k_2, composer: Q.m_2, changed: Int) {
        val c = composer as Q.r_2
        val context = Q.ResourceAccess.context(composer)
        val items = viewModel.consentItemsFlow.value
        c.emitClick(context.getString(R.string.back)) { onBack() }
        for (item in items) {
            c.emitText(context.getString(item.title))
            item.detailText?.let { c.emitText(it) }
        }
        c.emitClick(context.getString(R.string.continue_string)) { onContinue.invoke(ArrayList(items.map { it.id })) }
    }
}
