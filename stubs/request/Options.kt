package request

import android.content.Context

/** Missing image-request options of the Coil keyer and mapper copies: the context the request runs in. */
class Options(val context: Context)
