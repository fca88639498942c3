package unnamed

/**
 * The request of the scoring speech recognizers: what the opening message of a session carries
 * beside the reference text. Null values are not sent; [params] are added after the fixed headers.
 */
class ScoreQuery(
    @JvmField val coreType: String? = null,
    @JvmField val req_type: String? = null,
    @JvmField val env: String? = null,
    @JvmField val refText: String? = null,
    @JvmField val refLang: String? = null,
    @JvmField val emotionScene: String? = null,
    @JvmField val params: Map<String, String>? = null,
    @JvmField val spellingWordIndexes: Collection<Int>? = null,
    @JvmField val wordPronunciation: String? = null,
    @JvmField val sampleAudioUrl: String? = null,
    @JvmField val stageId: Number? = null,
    @JvmField val episodeId: Number? = null,
    @JvmField val isTvShow: Boolean? = null
)
