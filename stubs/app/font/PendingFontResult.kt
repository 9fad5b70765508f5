package app.font

/** Stand-in for Compose's pending typeface result (DispatchLambda2 kind 5): the job that is still loading. */
class PendingFontResult(val job: FontRequestJob)
