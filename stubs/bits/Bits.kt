package bits

/** Missing trie helper of the persistent-list copies: the 5-bit slot of an index at a level's shift. */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
