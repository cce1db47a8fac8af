/*
 * Holds one menu or widget node that Gson fills from the JSON keys named in SerializedName and
 * that moves between Android components as a Parcelable. Nodes form a tree: six child lists hold
 * nested items, and parent points back up. Writing and reading follow the same fixed field order.
 * The transient parceling flag keeps a child from writing its parent back while that parent is
 * writing its children. Getters pass the raw stored strings to ResourceResolver, and class lookups
 * go through the MenuManager singleton.
 */
package app.memory;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class MenuItemData implements Parcelable {
    /**
     * Rebuilds items through the Parcel constructor, while newArray only allocates the array and
     * leaves its entries null.
     */
    public static final Creator<MenuItemData> CREATOR = new Creator<MenuItemData>() {
        @Override
        public MenuItemData createFromParcel(Parcel in) {
            return new MenuItemData(in);
        }

        @Override
        public MenuItemData[] newArray(int size) {
            return new MenuItemData[size];
        }
    };
    @SerializedName("SubMenu")
    public List<MenuItemData> subMenu;
    @SerializedName("ExpandableChildren")
    public List<MenuItemData> expandableChildren;
    @SerializedName("WidgetTransaction")
    public List<MenuItemData> widgetTransaction;
    @SerializedName("DashboardLogin")
    public List<MenuItemData> dashboardLogin;
    @SerializedName("DashboardGuest")
    public List<MenuItemData> dashboardGuest;
    @SerializedName("SubMenuGuest")
    public List<MenuItemData> subMenuGuest;
    @SerializedName("MenuIdentifier")
    public java.lang.String menuIdentifier;
    @SerializedName("Next")
    public java.lang.String next;
    @SerializedName("WidgetIdentifier")
    public java.lang.String widgetIdentifier;
    @SerializedName("WidgetName")
    public java.lang.String widgetName;
    @SerializedName("WidgetType")
    public java.lang.String widgetType;
    @SerializedName("Title")
    public java.lang.String title;
    @SerializedName("Subtitle")
    public java.lang.String subtitle;
    @SerializedName("Properties")
    public MenuItemProperties properties;
    public MenuItemData parent;
    /**
     * Starts at -1 unless assigned, and is carried through parcelling as a plain int.
     */
    public int index = -1;
    /**
     * iconUrl and description have no SerializedName, so Gson maps them by their field names.
     */
    public java.lang.String iconUrl;
    public java.lang.String description;
    @SerializedName("Extras")
    public HashMap<java.lang.String, java.lang.Object> extras;
    /**
     * True while this item's child lists are being written, so a child does not write it again.
     */
    private transient boolean parceling;

    /**
     * Starts with a fresh properties object marked unselected and an empty extras map, so both can
     * be read right after construction.
     */
    public MenuItemData() {
        properties = new MenuItemProperties();
        properties.selected = false;
        extras = new HashMap<>();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read. A child written while its parent was writing its lists comes
     * back with a null parent.
     */
    public MenuItemData(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        menuIdentifier = in.readString();
        properties = in.readParcelable(MenuItemProperties.class.getClassLoader());
        // Each child list is read with this class's loader so that nested items are rebuilt
        // through CREATOR.
        subMenu = in.readArrayList(MenuItemData.class.getClassLoader());
        expandableChildren = in.readArrayList(MenuItemData.class.getClassLoader());
        widgetTransaction = in.readArrayList(MenuItemData.class.getClassLoader());
        dashboardLogin = in.readArrayList(MenuItemData.class.getClassLoader());
        dashboardGuest = in.readArrayList(MenuItemData.class.getClassLoader());
        subMenuGuest = in.readArrayList(MenuItemData.class.getClassLoader());
        next = in.readString();
        widgetIdentifier = in.readString();
        widgetName = in.readString();
        widgetType = in.readString();
        parent = in.readParcelable(MenuItemData.class.getClassLoader());
        index = in.readInt();
        iconUrl = in.readString();
        description = in.readString();
        extras = AppUtils.bundleToMap(in.readBundle());
    }

    public MenuItemData(java.lang.String title, java.lang.String description) {
        this.title = title;
        this.description = description;
        properties = new MenuItemProperties();
        properties.selected = false;
        extras = new HashMap<>();
    }

    /**
     * Looks up the class named by properties.activityName through the MenuManager singleton, which
     * dereferences properties, so properties must not be null here.
     */
    public Class<? extends Activity> getActivityClass() {
        return MenuManager.getInstance().classHelper.getActivityClass(properties.activityName);
    }

    public Class<? extends BaseFragment> getFragmentClass() {
        return MenuManager.getInstance().classHelper.getFragmentClass(properties.fragmentName);
    }

    /**
     * The title, subtitle, identifier, widget name and widget type getters all pass the raw stored
     * string to ResourceResolver with the given context. The setters store the raw string
     * unchanged.
     */
    public java.lang.String getTitle(Context context) {
        return ResourceResolver.getString(context, title);
    }

    /**
     * This overload also passes a class to ResourceResolver.getStringFor, along with the context.
     */
    public java.lang.String getTitle(Class<?> ctx, Context context) {
        return ResourceResolver.getStringFor(ctx, context, title);
    }

    public java.lang.String getSubtitle(Context context) {
        return ResourceResolver.getString(context, subtitle);
    }

    public java.lang.String getMenuIdentifier(Context context) {
        return ResourceResolver.getString(context, menuIdentifier);
    }
    public java.lang.String getMenuIdentifier(Class<?> ctx, Context context) {
        return ResourceResolver.getStringFor(ctx, context, menuIdentifier);
    }

    /**
     * Resolves the next value kept inside properties, not the top-level next field that is filled
     * from the Next key.
     */
    public java.lang.String getNext(Context context) {
        return ResourceResolver.getString(context, properties.next);
    }
    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public java.lang.String getWidgetName(Context context) {
        return ResourceResolver.getString(context, widgetName);
    }
    public void setWidgetName(java.lang.String widgetName) {
        this.widgetName = widgetName;
    }

    /**
     * Resolves properties.icon to an int resource id, using either a context or a class.
     */
    public int getIconRes(Context context) {
        return ResourceResolver.getResourceId(context, properties.icon);
    }
    public int getIconRes(Class<?> ctx) {
        return ResourceResolver.getResourceId(ctx, properties.icon);
    }

    public java.lang.String getWidgetType(Context context) {
        return ResourceResolver.getString(context, widgetType);
    }
    public void setWidgetType(java.lang.String widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(menuIdentifier);
        dest.writeParcelable(properties, flags);
        // Set while the child lists are written. Any child whose parent is this item then sees the
        // flag and writes null instead of its parent; without this, writing the parent would
        // recurse back into this item without end.
        parceling = true;
        try {
            dest.writeList(subMenu);
            dest.writeList(expandableChildren);
            dest.writeList(widgetTransaction);
            dest.writeList(dashboardLogin);
            dest.writeList(dashboardGuest);
            dest.writeList(subMenuGuest);
        } finally {
            // Cleared in finally so that a failed list write cannot leave the flag set and drop
            // parent links on later writes.
            parceling = false;
        }
        dest.writeString(next);
        dest.writeString(widgetIdentifier);
        dest.writeString(widgetName);
        dest.writeString(widgetType);
        // Example: writing a child C whose parent P is idle writes P in full. P's lists include C
        // again, and that inner C sees P flagged and writes null, which ends the recursion.
        dest.writeParcelable(parent != null && parent.parceling ? null : parent, flags);
        dest.writeInt(index);
        dest.writeString(iconUrl);
        dest.writeString(description);
        // Extras are converted to a Bundle by AppUtils before they are written.
        dest.writeBundle(AppUtils.createBundle(extras));
    }
}
