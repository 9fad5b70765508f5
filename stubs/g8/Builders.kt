// Stand-ins for kotlinx.coroutines' obfuscated builders that the image decoder calls by short
// names: E is withContext, z runInterruptible; both hand on to kotlinx.coroutines.
package g8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

suspend fun <T> E(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = withContext(context, block)

suspend fun z(block: kotlin.jvm.functions.Function0<Any?>): Any? = runInterruptible { block.invoke() }
