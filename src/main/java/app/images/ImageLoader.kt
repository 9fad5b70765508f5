package app.images

/** Lowered image views of the success page (app.dispatch.PlatformStatusContent), on the stand-in composer. */
object ImageLoader {
    /** The points image: the points it is handed. */
    @JvmStatic
    fun PointsImage(points: String, modifier: Any?, contentDescription: Any?, composer: Q.m_2, changed: Int) {
        (composer as Q.r_2).emitText(points)
    }
}
