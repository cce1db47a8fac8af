package app.memory;

@ApiMarker
public interface Transformer2<I, O> {
    /**
     * May throw any checked Exception rather than wrapping it in the result.
     */
    AsyncResult<O> transform(@ParamAnnotation I input) throws Exception;
}
