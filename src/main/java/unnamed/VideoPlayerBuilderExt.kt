package unnamed

/** Adds the feature of [key] only when [condition] holds now. */
fun IVideoPlayerBuilder.addFeatureWhen(key: EventSink, condition: () -> Boolean): IVideoPlayerBuilder =
    if (condition()) addFeature(key) else this

/** Adds [feature] under [key] only when [condition] holds now. */
fun IVideoPlayerBuilder.addFeatureProviderWhen(
    key: EventSink,
    feature: FeatureStateSource,
    condition: () -> Boolean,
): IVideoPlayerBuilder = if (condition()) addFeature(key, feature) else this
