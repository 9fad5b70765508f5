package platformitems

import android.content.Context

/** The lowered footer item of the platform list (WebViewScreenLambda kind 0, which nothing builds). */
class FooterContent(val state: Any?, val actions: Any?, val context: Context, val launcher: Any?, val kind: Int)
