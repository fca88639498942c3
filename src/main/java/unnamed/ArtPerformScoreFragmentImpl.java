package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

/**
 * The perform-score fragment the quality service of this app hands out for art and music
 * (QualityServiceImpl.getArtPerformScoreFragment / getMusicPerformScoreFragment). The score screens
 * are not part of this app: like the service's other stand-ins, building one is the report of an
 * invalid call, logged with the current stack trace when the guard is on.
 */
public final class ArtPerformScoreFragmentImpl extends AbstractBaseController {
    public ArtPerformScoreFragmentImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
