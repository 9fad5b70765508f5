package nlsn.emm.vpn.model

/**
 * No answer reached the tasker named [owner] in time.
 */
class TimeoutException(owner: String) : CustomException("$owner: no response in time")
