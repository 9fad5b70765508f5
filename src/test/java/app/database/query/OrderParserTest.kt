package app.database.query

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderParserTest {
    private val html = """<a href="/x?orderId=111%2C222&a=1">x</a><a href="/y?orderId=333&b">y</a>"""

    @Test
    fun orderIdsComeFromTheMetadataPatternOrTheFallback() {
        assertEquals(listOf("111", "222", "333"), OrderParser(null, 0).parseOrderIds(html))
        assertEquals(listOf("A1"), OrderParser("""{"regex_IN":"Order #(.*?)<"}""", 0).parseOrderIds("<b>Order #A1</b>"))
    }

    @Test
    fun aBrokenPatternGivesNoIds() {
        assertEquals(emptyList<String>(), OrderParser("""{"regex_IN":"(unclosed"}""", 0).parseOrderIds(html))
    }
}
