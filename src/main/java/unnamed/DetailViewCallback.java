package unnamed;

/**
 * What the AI HD screen asks of the catalog detail fragment it shows (PediaCatalogDetailFragment
 * implements it): the member names are those the fragment overrides.
 */
public interface DetailViewCallback {
    /** isVisible: the panel shows at part width, covering ratio of the screen; false when full. */
    void onViewportChanged(boolean isVisible, double ratio);

    /** Back pressed while the panel is at part width. */
    void onBack();

    /** Stops the knowledge panel's audio. */
    void handlePanelStateChange();

    /** The panel is about to close: the time it was shown is reported. */
    void onDetailReady();
}
