package app.memory;

/**
 * The {@link CredentialProvider} that {@link Sequencer} hands out.
 */
public class CredentialResolver implements CredentialProvider {
}
