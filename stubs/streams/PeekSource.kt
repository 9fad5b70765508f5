package streams

import okio.BufferedSource
import okio.Source

/** Stand-in for okio's peek source: reads ahead of upstream without consuming it. */
class PeekSource(upstream: BufferedSource) : Source by upstream.peek()
