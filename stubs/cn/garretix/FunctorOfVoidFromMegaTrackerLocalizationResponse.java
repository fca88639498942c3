// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the callback type
// of a localization answer; with no engine it is never called.
package cn.garretix;

public interface FunctorOfVoidFromMegaTrackerLocalizationResponse {
    void invoke(MegaTrackerLocalizationResponse response);
}
