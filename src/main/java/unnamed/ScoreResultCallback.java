/*
 * Binds Recognizer's two type parameters to ScoreQuery and ScoreResult, and declares no members of
 * its own.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

public interface ScoreResultCallback extends Recognizer<ScoreQuery, ScoreResult> {
}
