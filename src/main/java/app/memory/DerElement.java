package app.memory;

/**
 * Anything that can be written as a DER element: it gives its primitive form.
 */
public interface DerElement {
    DerPrimitive toPrimitive();
}
