package unnamed

/**
 * Processes pushed items (PediaCourseFragmentNew pushes the question reports the web page posts).
 */
interface ProcessHelper<T> {
    suspend fun push(item: T)
}
