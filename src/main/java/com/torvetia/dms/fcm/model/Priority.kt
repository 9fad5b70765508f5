/*
 * Three priority levels whose ordinals run from HIGH as 0 to LOW as 2.
 */
package com.torvetia.dms.fcm.model

enum class Priority {
    HIGH, NORMAL, LOW
}
