package app.memory;

public interface ParamSizes extends CryptoParameters {
    public int getKeySize();
    public int getIvSize();
}
