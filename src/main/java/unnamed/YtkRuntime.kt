package unnamed

/** The application holder, under the name ZToast and ZebraToastUtil use (`YtkRuntime.getAppContext()`). */
typealias YtkRuntime = AppContextProvider
