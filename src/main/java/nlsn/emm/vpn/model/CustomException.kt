package nlsn.emm.vpn.model

/**
 * Base of the SDK's own failures, which SimpleTasker.send ignores.
 */
open class CustomException(message: String) : Exception(message)
