/*
 * Host interface that exposes its layout, size, count, type and index through getters.
 */
package app.memory;

public interface GroupDividerHost extends HostBase {
   HostLayout getLayout();

   int getSize();

   int getCount();

   HostType getType();

   int getIndex();
}
