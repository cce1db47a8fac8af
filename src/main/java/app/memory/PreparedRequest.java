/*
 * Pairs a Request with a RequestKey built from its descriptor at construction, so requestKey
 * returns that stored key without recomputing it. Instances come only from the two static of
 * factories.
 */
package app.memory;

@ValueObject
public final class PreparedRequest implements RequestKeyProvider {
    private final RequestKey delegate;
    private final Request source;

    private PreparedRequest(Request pack) {
        this.source = pack;
        // The key is computed once here from the request's descriptor.
        this.delegate = RequestKeys.create(pack.descriptor());
    }

    /**
     * Builds a Request from the method, the options and the destination's address, then hands it
     * to the other factory.
     */
    public static PreparedRequest of(java.lang.String method, RequestOptions route, Destination cxt) {
        return of((Request) Request.builder().method(method)
                .options(route).address(cxt.address())
                .build());
    }

    public static PreparedRequest of(Request packet) {
        return new PreparedRequest(packet);
    }

    public Request source() {
        return this.source;
    }

    @Override
    public RequestKey requestKey() {
        return this.delegate;
    }
}
