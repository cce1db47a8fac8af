package app.memory;

/**
 * Builds the key bundle (curve, base point, order, cofactor, seed) of one named curve. A
 * subclass gives it through {@link #createKeyBundle()} or {@link #buildBundle()}.
 */
abstract class CurveParamsSource {

    public EcKeyBundle createKeyBundle() {
        return buildBundle();
    }

    protected EcKeyBundle buildBundle() {
        return createKeyBundle();
    }
}
