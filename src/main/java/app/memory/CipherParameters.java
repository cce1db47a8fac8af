package app.memory;

/** Marks the parameters a cipher is initialised with (keys, IVs and their wrappers). */
public interface CipherParameters {
}
