package reflecterrors

/** Missing kotlin-reflect error for states reflection cannot handle. */
class KotlinReflectionInternalError(message: String) : Error(message)
