package unnamed;

import com.vallenix.android.zebraenglish.webapp.WebAppManager2;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by hosts that expose their WebAppManager2 stack.
 */
public interface WebAppStackHost {
    @NotNull
    WebAppManager2 getWebAppStack();
}
