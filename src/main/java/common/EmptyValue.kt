package common

/** The empty list that sample states pass for their rules, data platforms and cookies. */
object EmptyValue : List<Nothing> by emptyList()
