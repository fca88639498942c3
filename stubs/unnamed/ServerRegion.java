package unnamed;

/**
 * Stand-in for Huawei AppGallery Connect's route policy (the region of its servers; no registry
 * serves that SDK): the regions the config names.
 */
public enum ServerRegion {
    UNKNOWN,
    CHINA,
    GERMANY,
    RUSSIA,
    SINGAPORE
}
