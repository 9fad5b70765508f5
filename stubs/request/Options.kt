package request

import android.content.Context
import image.Extras
import scaling.ScaleMath
import sizing.DstSampler

/** Missing image-request options of the Coil keyer, mapper and decoder copies: the context the request runs in, the target size (packed width and height, 0 for the source size), scale, precision and extras. */
class Options(
    val context: Context,
    val size: Long = 0L,
    val scale: ScaleMath.Mode = ScaleMath.Mode.FIT,
    val precision: DstSampler = DstSampler.EXACT,
    val extras: Map<Extras.Key, Any?> = emptyMap(),
)
