/*
 * Declares a transform step that can fail with TransformException, alongside an int count.
 */
package app.memory;

public interface Transformer {
        /**
         * Transforms the given input.
         */
        TransformResult transform(TransformInput position) throws TransformException;

        int count();
    }
