package app.memory;

/**
 * A clock driven by frame timestamps. state is 0 until the first sample fixes sampleTime, the
 * start; a startOffset of 0 or more (-1 when none) moves that start back by as much.
 */
abstract class BaseSampler {
    int state;
    long startOffset = -1;
    long sampleTime;

    abstract void setRate(float sampleRate);

    /** Takes one frame's timestamp; true once the sampler is done. */
    abstract boolean sample(long timestamp);

    abstract void reset();
}
