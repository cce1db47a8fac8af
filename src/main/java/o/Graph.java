/*
 * Declares a graph type over nodes of type N whose methods all restate, with @Override, methods it
 * inherits from its supertype or from Object, including equals and hashCode; it adds no members of
 * its own. The UsageHint annotation points callers to GraphBuilder for real instances, and
 * TypeMarker tags the interface itself.
 */
package o;

import java.util.Set;

@UsageHint(message = "Use GraphBuilder to create a real instance")
@TypeMarker
public interface Graph<N> extends MenuHostHelper$$ExternalSyntheticLambda0<N> {
    @Override
    int CollapsingToolbarLayout$1(N n);

    @Override
    Set<_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N>> CollapsingToolbarLayout$1();

    @Override
    boolean CollapsingToolbarLayout$1(N n, N n2);

    @Override
    Set<N> CollapsingToolbarLayout$2(N n);

    @Override
    int LastErrorException(N n);

    @Override
    NodeOrdering<N> Memory();

    @Override
    boolean Memory(_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N> endpointPair);

    @Override
    Set<N> _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ(N n);

    /**
     * The parameter carries VisibilityHint; restating equals and hashCode here keeps them part of
     * this interface's declared contract.
     */
    @Override
    boolean equals(@VisibilityHint java.lang.Object obj);

    @Override
    int hashCode();

    @Override
    Set<_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N>> isWrapperType(N n);

    @Override
    boolean isWrapperType();

    @Override
    Set<N> setColorSchemeResources(N n);

    @Override
    NodeOrdering<N> setColorSchemeResources();

    @Override
    Set<N> setUiOptions();

    @Override
    int typeInfoField(N n);

    @Override
    boolean typeInfoField();
}
