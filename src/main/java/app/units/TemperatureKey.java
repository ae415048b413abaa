package app.units;

/**
 * The keys of the "history" preferences, spelt as MainActivity writes them.
 */
public enum TemperatureKey {
    INSIDECELCIOUS,
    INSIDEFARENHEIT,
    INSIDEKELVIN,
    OUTSIDECELCIUs,
    OUTSIDEFARENHEIT,
    OUTSIDEKELVIN
}
