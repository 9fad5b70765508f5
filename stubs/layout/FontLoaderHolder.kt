package layout

/** Missing holder of text.span.TypefaceSpanSetter: the loader, with its resolver and its latest pending-typeface tracker. */
class FontLoaderHolder(val loader: FontLoader)

class FontLoader(val resolver: Any) {
    var lastTracker: Any? = null
}
