package app.memory;

import java.security.SecureRandom;

public class RandomWrapper
        implements CipherParameters
{
    private SecureRandom        random;
    private CipherParameters parameters;

    /**
     * Base constructor.
     *
     * @param parameters the underlying CipherParameters to be wrapped.
     * @param random the SecureRandom to be used.
     */
    public RandomWrapper(
            CipherParameters    parameters,
            SecureRandom        random)
    {
        this.random = random;
        this.parameters = parameters;
    }

    public SecureRandom getRandom()
    {
        return random;
    }

    public CipherParameters getParameters()
    {
        return parameters;
    }
}
