package nielsen.imi.acsdk.db

import android.content.Context

/** The SDK's database adapter, one per process, made on first use (PlayStoreCountryProvider's context constructor keeps it). */
class NxtDbAdapter private constructor(private val context: Context) {
    companion object {
        @Volatile
        private var instance: NxtDbAdapter? = null

        @JvmStatic
        fun getDbAdapter(context: Context): NxtDbAdapter =
            instance ?: synchronized(this) { instance ?: NxtDbAdapter(context.applicationContext).also { instance = it } }
    }
}
