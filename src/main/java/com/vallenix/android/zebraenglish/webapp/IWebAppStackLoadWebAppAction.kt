package com.vallenix.android.zebraenglish.webapp

// No-op callback used as the default for loading a web app.
internal object IWebAppStackLoadWebAppAction: () -> Unit {
    /**
     * Intentionally empty; callers that need no completion signal pass this.
     */
    override fun invoke() {}
}
