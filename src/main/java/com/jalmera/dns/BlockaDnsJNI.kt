/*
 * Declares native functions; create_new_dns returns a Long handle, which dns_close later receives.
 */
package com.jalmera.dns

internal class BlockaDnsJNI {

  companion object {

    // Logger
    external fun engine_logger(level: String)

    // DNS
    external fun create_new_dns(listen_addr: String, dns_ips: String, dns_name: String, dns_path: String?): Long

    external fun dns_close(handle: Long)
  }
}
