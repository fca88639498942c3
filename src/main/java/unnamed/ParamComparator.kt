package unnamed

/**
 * Orders the signed parameters by name, then by value (a missing value first).
 */
class ParamComparator : Comparator<Pair<String, String?>> {
    override fun compare(a: Pair<String, String?>, b: Pair<String, String?>): Int =
        compareValuesBy(a, b, { it.first }, { it.second })
}
