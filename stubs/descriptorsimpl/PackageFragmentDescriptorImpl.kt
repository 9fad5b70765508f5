package descriptorsimpl

import descriptors.PackageFragmentDescriptor
import names.Name

/** Missing kotlin-reflect package fragment: its qualified package name. */
open class PackageFragmentDescriptorImpl(val fqName: Name) : PackageFragmentDescriptor
