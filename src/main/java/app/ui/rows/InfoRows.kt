package app.ui.rows

/** Lowered info rows of the platform screens. */
object InfoRows {
    /** A label and its value; without a value, the placeholder text it is handed. */
    @JvmStatic
    fun labeledValue(modifier: Any?, label: String, value: String?, placeholder: String, labelColor: Long, valueColor: Long, composer: Q.m_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.emitText(label)
        composerImpl.emitText(value ?: placeholder)
    }
}
