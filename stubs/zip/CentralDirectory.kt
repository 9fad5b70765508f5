package zip

/** Stand-in for multidex's zip central-directory record: where the directory starts and its size. */
class CentralDirectory {
    var offset: Long = 0L
    var size: Long = 0L
}
