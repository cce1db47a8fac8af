package app.memory;

/**
 * Builds the key bundle (curve, base point, order, cofactor, seed) of one named curve. Each
 * subclass gives it under one of the names below; every name reaches that one.
 */
abstract class CurveParamsSource {

    public EcKeyBundle createKeyBundle() {
        return buildBundle();
    }

    protected EcKeyBundle buildBundle() {
        return createBundle();
    }

    protected EcKeyBundle createBundle() {
        return build();
    }

    public EcKeyBundle build() {
        return createKeyBundle();
    }
}
