package o;

/**
 * An object that hands its work on to a backing object: subclasses name it in
 * {@link #getBackingMapValue()}, and its text is the backing object's.
 */
public abstract class AbstractBase {
   protected AbstractBase() {
   }

   /** The backing object that calls go on to. */
   protected abstract Object getBackingMapValue();

   @Override
   public String toString() {
      return getBackingMapValue().toString();
   }
}
