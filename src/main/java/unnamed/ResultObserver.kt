package unnamed

import androidx.lifecycle.Observer
import com.vallenix.android.encyclopedia.ai.PediaAiRecognizeController
import com.vallenix.android.encyclopedia.ai.RecognizeResult
import org.json.JSONObject

/**
 * Hands each recognition result (or error) of the AI page's recorder to the page, as the JSON of
 * the result under the event "PediaAi.recognizeResult".
 */
class ResultObserver(private val controller: PediaAiRecognizeController) : Observer<RecognizeResult> {
    override fun onChanged(value: RecognizeResult) {
        controller.onProgress?.invoke("PediaAi.recognizeResult", JSONObject(value.writeJson()))
    }
}
