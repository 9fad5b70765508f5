/*
 * Holds no members, and the private constructor blocks instantiation.
 */
package com.ralrizo.applogger;

public final class AppLoggerConstants {
    private AppLoggerConstants() {
    }
}
