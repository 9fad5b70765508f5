package app.image

/** An image loaded from a URL as lowered code calls it (DashboardContentLambda branch 2), on the stand-in composer, which draws no image. */
object RemoteImage {
    @JvmStatic
    fun render(
        loader: ImageLoader, url: String, crossfade: Boolean, placeholder: Int, error: Int, fallback: Int, onClick: () -> Unit, size: Int,
        circle: Boolean, border: Boolean, composer: Q.m_2, changed: Int, defaults: Int,
    ) {
    }
}
