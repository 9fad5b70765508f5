package nielsen.imi.acsdk.sanitisation

/**
 * Aho-Corasick automaton for efficient multi-pattern string matching.
 *
 * Finds any/all of N keyword patterns in a single O(n) pass over the input,
 * regardless of the number of keywords.
 *
 * All matching is case-insensitive. Keywords are pre-lowercased during build,
 * and the input is lowercased per-character during matching.
 */
class AhoCorasickMatcher private constructor(
    private val transitions: Array<IntArray>,
    private val failure: IntArray,
    private val outputs: BooleanArray,
    private val outputKeywords: Array<String?>,
    private val keywordLengths: IntArray,
) {

    companion object {
        private const val ALPHABET_SIZE = 128

        /**
         * Maps a character to its Aho-Corasick alphabet index.
         * Returns -1 for non-ASCII characters, which reset matching to the root state.
         */
        private fun charToIndex(ch: Char): Int {
            val c = ch.code
            return if (c < ALPHABET_SIZE) c else -1
        }

        fun build(keywords: List<String>): AhoCorasickMatcher {
            if (keywords.isEmpty()) {
                // A single all-zero root row keeps every character at the root with no output, so
                // nothing ever matches.
                return AhoCorasickMatcher(
                    transitions = arrayOf(IntArray(ALPHABET_SIZE)),
                    failure = intArrayOf(0),
                    outputs = booleanArrayOf(false),
                    outputKeywords = arrayOfNulls<String?>(1),
                    keywordLengths = intArrayOf(0),
                )
            }

            // 1. Upper bound: total states <= 1 (root) + sum of keyword lengths
            val maxKeywordLen = keywords.sumOf { it.length } + 1

            // -1 marks an absent edge until steps 3 and 5 fill it.
            val goto = Array(maxKeywordLen) { IntArray(ALPHABET_SIZE) { -1 } }
            val outputs = BooleanArray(maxKeywordLen)
            val outputKeywords = arrayOfNulls<String?>(maxKeywordLen)
            val keywordLengths = IntArray(maxKeywordLen)

            var stateCount = 1 // root is state 0

            // 2. Build goto function (trie insertion)
            for (keyword in keywords) {
                val lower = keyword.lowercase()
                var current = 0
                for (c in lower) {
                    val idx = charToIndex(c)
                    // Non-ASCII chars can't extend the trie (transition table
                    // only covers ASCII). Skip them so the remaining ASCII
                    // portion of the keyword still forms a valid path.
                    if (idx < 0) continue
                    if (goto[current][idx] == -1) {
                        goto[current][idx] = stateCount++
                    }
                    current = goto[current][idx]
                }
                // A keyword that is empty or entirely non-ASCII ends at the root, marking the root
                // as an output.
                outputs[current] = true
                outputKeywords[current] = lower
                keywordLengths[current] = lower.count { charToIndex(it) >= 0 }
            }

            // 3. Transform root: undefined goto[0][c] = 0 (stay at root)
            for (c in 0 until ALPHABET_SIZE) {
                if (goto[0][c] == -1) {
                    goto[0][c] = 0
                }
            }

            // 4. Compute failure function BFS + absorb failure outputs
            val failure = IntArray(stateCount)
            val queue = ArrayDeque<Int>()

            // Depth-1 nodes: failure = root
            for (c in 0 until ALPHABET_SIZE) {
                val child = goto[0][c]
                // Step 3 pointed absent root edges at 0, so nonzero entries are exactly the
                // depth-1 trie nodes.
                if (child != 0) {
                    failure[child] = 0
                    queue.addLast(child)
                }
            }

            while (queue.isNotEmpty()) {
                val r = queue.removeFirst()
                for (c in 0 until ALPHABET_SIZE) {
                    val u = goto[r][c]
                    if (u == -1 || u == 0) continue
                    queue.addLast(u)

                    var v = failure[r]
                    // Ends because step 3 left no -1 in the root row, so the walk stops at the
                    // root at the latest; step 3 must run before this.
                    while (goto[v][c] == -1) {
                        v = failure[v]
                    }
                    failure[u] = goto[v][c]

                    // Absorb failure state outputs
                    if (outputs[failure[u]]) {
                        outputs[u] = true
                        // A state keeps its own keyword, the longest ending there; a shorter
                        // suffix keyword reached through failure is then not reported separately.
                        if (outputKeywords[u] == null) {
                            outputKeywords[u] = outputKeywords[failure[u]]
                            keywordLengths[u] = keywordLengths[failure[u]]
                        }
                    }
                }
            }

            // 5. Convert goto to full DFA
            val bfsQueue = ArrayDeque<Int>()
            for (c in 0 until ALPHABET_SIZE) {
                val child = goto[0][c]
                if (child != 0) {
                    bfsQueue.addLast(child)
                }
            }

            while (bfsQueue.isNotEmpty()) {
                val r = bfsQueue.removeFirst()
                for (c in 0 until ALPHABET_SIZE) {
                    if (goto[r][c] == -1) {
                        // Breadth-first order means failure[r] is shallower and its row is already
                        // complete, so it can be copied; step 3 completed the root row.
                        goto[r][c] = goto[failure[r]][c]
                    } else {
                        bfsQueue.addLast(goto[r][c])
                    }
                }
            }

            // 6. Trim the tables to the number of states actually used
            return AhoCorasickMatcher(
                Array(stateCount) { goto[it] },
                failure,
                BooleanArray(stateCount) { outputs[it] },
                Array(stateCount) { outputKeywords[it] },
                IntArray(stateCount) { keywordLengths[it] },
            )
        }
    }

    /**
     * Finds ALL match positions and lengths, filtering overlaps (longest wins).
     */
    fun findAllMatches(text: String): List<Match> {
        val matches = mutableListOf<Match>()
        var state = 0

        for (i in text.indices) {
            val idx = charToIndex(text[i].lowercaseChar())
            // Keywords therefore never match across a non-ASCII character.
            if (idx < 0) { state = 0; continue } // non-ASCII char → reset to root
            state = transitions[state][idx]

            if (outputs[state]) {
                val kw = outputKeywords[state]
                if (kw != null) {
                    // Example: a keyword of length 3 ending at i = 9 gives start 7, end 10.
                    val start = i - keywordLengths[state] + 1
                    val end = i + 1
                    matches.add(Match(start, end, kw))
                }
            }
        }

        if (matches.isEmpty()) return emptyList()

        // Sort by start ASC, then length DESC
        matches.sortWith(compareBy<Match> { it.start }.thenByDescending { it.end - it.start })

        // Filter overlaps: longest wins
        val result = mutableListOf<Match>()
        var lastEnd = -1
        for (match in matches) {
            // End is exclusive, so a match starting exactly at lastEnd is kept. An earlier start
            // beats a later overlapping match even if longer: "ab" (0,2) beats "bcd" (1,4).
            if (match.start >= lastEnd) {
                result.add(match)
                lastEnd = match.end
            }
        }
        return result
    }

    /**
     * Returns the first keyword found in the text.
     */
    fun findFirst(text: String): String? {
        var state = 0

        for (i in text.indices) {
            val idx = charToIndex(text[i].lowercaseChar())
            if (idx < 0) { state = 0; continue } // non-ASCII char → reset to root
            state = transitions[state][idx]

            if (outputs[state]) {
                // Reports the keyword whose match ends earliest in the text.
                return outputKeywords[state]
            }
        }
        return null
    }

    /**
     * Returns true if any keyword is found in the text.
     */
    fun containsAny(text: String): Boolean {
        var state = 0
        for (i in text.indices) {
            val idx = charToIndex(text[i].lowercaseChar())
            if (idx < 0) { state = 0; continue } // non-ASCII char → reset to root
            state = transitions[state][idx]
            if (outputs[state]) return true
        }
        return false
    }

    data class Match(val start: Int, val end: Int, val keyword: String)
}
