package errors

/** Stand-in for the exception thrown when no when-branch matches. */
class UnexpectedBranchException(val code: Int) : RuntimeException()
