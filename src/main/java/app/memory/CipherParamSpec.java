package app.memory;

/** Cipher parameters with an initialisation vector: a copy of the IV, and the key parameters. */
public class CipherParamSpec implements CipherParameters {
    private final CipherParameters parameters;
    private final byte[] iv;

    public CipherParamSpec(CipherParameters parameters, byte[] iv) {
        this.parameters = parameters;
        this.iv = iv.clone();
    }

    public byte[] getIV() {
        return iv;
    }

    public CipherParameters getParameters() {
        return parameters;
    }
}
