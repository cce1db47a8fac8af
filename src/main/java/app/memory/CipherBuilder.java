package app.memory;

public abstract class CipherBuilder {

    public interface Builder {
        Builder with(String key, Object value);

        Builder with(Algorithm algorithm);

        CipherBuilder build();
    }

    public static Builder create(byte[] data) {
        return new ConfigBundle.Builder(data);
    }

}
