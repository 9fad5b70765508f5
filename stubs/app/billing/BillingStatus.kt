package app.billing

/** Stand-in for the billing library's result of a request under the name DataPlatformDao reads: code 0 is success. */
class BillingStatus(val code: Int)
