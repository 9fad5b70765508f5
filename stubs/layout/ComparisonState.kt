package layout

/** Stand-in for a Compose layout comparison whose variant picks the test (8 overlap, else center inside). */
class ComparisonState(val variant: Int)
