package app.connection2

import app.gate.Gate

/** What ResourceRunner runs while it holds a permit: the result made from a source and its gate. */
fun interface ResultHandler {
    fun handle(source: ConnectionSource, gate: Gate): RunResult
}

/** The result of a ResourceRunner run. */
interface RunResult
