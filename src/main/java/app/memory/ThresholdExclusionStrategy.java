/*
 * Narrows the base exclusion check. An item is skipped only if the base strategy skips it and its
 * text parses to a number at or above the threshold.
 */
package app.memory;

public class ThresholdExclusionStrategy extends BaseExclusionStrategy
{
    double threshold;

    public ThresholdExclusionStrategy(int version, double threshold)
    {
        super(version);
        this.threshold = threshold;
    }

    @Override
    public <T> boolean shouldSkip(T clazz)
    {
        boolean shouldSkip = super.shouldSkip(clazz);
        if (!shouldSkip)
            return false;

        // The item must be a String holding a number, or the cast or the parse throws.
        double value = java.lang.Double.parseDouble((java.lang.String) clazz);
        if (value < threshold)
            return false;

        return true;
    }
}
