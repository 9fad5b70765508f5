package descriptors

/** Missing kotlin-reflect package fragment descriptor. */
interface PackageFragmentDescriptor
