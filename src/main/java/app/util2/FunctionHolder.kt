/*
 * Wraps a no-argument function that returns any value, so it can be passed around as a plain
 * object.
 */
package app.util2

import kotlin.jvm.functions.Function0

class FunctionHolder(val function: Function0<Any?>)
