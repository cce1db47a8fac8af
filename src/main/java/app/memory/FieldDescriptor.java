package app.memory;

/**
 * Describes the input field of a provisioning run, as {@link Sequencer} hands it out.
 */
public class FieldDescriptor {
}
