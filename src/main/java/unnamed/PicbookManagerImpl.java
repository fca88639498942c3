package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

/**
 * The picbook manager (getPicbookManager) the picbook service of this app hands out. The old picbook pages are not part of this
 * app: like the service's other stand-ins (NewPicbookApiImpl, InvalidCallLogger2), building one is
 * the report of an invalid call, logged with the current stack trace when the guard is on.
 */
public final class PicbookManagerImpl implements PicbookManager {
    public PicbookManagerImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
