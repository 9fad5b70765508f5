/*
 * Turns an HTTP call into a suspending request. The converted request's call is enqueued through
 * Firebase Performance's OkHttp wrapper, and the coroutine resumes with the response.
 */
package network.callfactory

import D8.x_2
import b3.e_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import m3.k_2
import m3.s_2
import z6.A_2

@JvmInline
internal value class CallFactoryNetworkClient(
  private val callFactory: x_2,
) {
  suspend fun <T> executeRequest(
    request: s_2,
    handler: k_2<T>,
  ): T {
    val httpRequest = A_2.e(request)
    val httpCall = callFactory.a(httpRequest)

    // use closes the response after the handler returns, and also when the handler throws.
    return suspendCancellableCoroutine { continuation ->
      // The callback also cancels the call when the coroutine is cancelled
      val callback = e_2(httpCall, continuation, 1)
      FirebasePerfOkHttpClient.enqueue(httpCall, callback)
      continuation.invokeOnCancellation(callback)
    }.use { response ->
      handler(A_2.d(response))
    }
  }
}
