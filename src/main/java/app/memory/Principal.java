package app.memory;

/** The one a payload operation runs for, handed to {@link KeyWrapper2} and checked by {@link PayloadCodec#check}. */
public interface Principal {
}
