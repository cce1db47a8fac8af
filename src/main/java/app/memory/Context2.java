package app.memory;

/**
 * The context a token is opened in (a native session, see {@link SizedResource}).
 */
public interface Context2 {
}
