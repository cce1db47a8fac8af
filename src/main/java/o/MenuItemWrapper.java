/*
 * Holds the state of one menu entry in place of android.view.MenuItem. The ids and order are fixed
 * at construction; the title, shortcuts, intent, icon tint and a bit set of checkable, checked,
 * exclusive, hidden and enabled flags can change afterwards. Setters return this for chaining, and
 * each flag setter clears its bit before optionally setting it again. invoke gives the click
 * listener the first chance to handle the item and falls back to starting the intent. Action
 * views, action providers, submenus and expand listeners throw UnsupportedOperationException,
 * while the other support queries return fixed answers.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import app.memory.DrawableCompat;

/**
 * Минимальное подобие android.view.MenuItem.
 */
public class MenuItemWrapper implements MenuItemContract {
    public MenuItemWrapper(Context context, int groupId, int itemId,
                              int categoryOrder, int order,
                              CharSequence title) {
        mContext = context;
        this.itemId = itemId;
        this.groupId = groupId;
        this.categoryOrder = categoryOrder;
        this.order = order;
        mTitle = title;
    }
    
    /*
     * android.view.MenuItem
     */
    @Override
    public char getAlphabeticShortcut() {
        return mAlphabeticShortcut;
    }
    
    @Override
    public int getAlphabeticModifiers() {
        return mAlphabeticModifiers;
    }
    
    @Override
    public int getGroupId() {
        return groupId;
    }
    
    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    
    @Override
    public android.content.Intent getIntent() {
        return mIntent;
    }
    
    @Override
    public int getItemId() {
        return itemId;
    }
    
    @Override
    public char getNumericShortcut() {
        return mNumericShortcut;
    }
    
    @Override
    public int getNumericModifiers() {
        return mNumericModifiers;
    }
    
    @Override
    public int getOrder() {
        return order;
    }
    
    @Override
    public CharSequence getTitle() {
        return mTitle;
    }
    
    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title while no condensed title is set, and setting it to null
        // restores that fallback.
        return (mTitleCondensed != null)? mTitleCondensed : mTitle;
    }
    
    @Override
    public boolean isCheckable() {
        return (mFlags & CHECKABLE_FLAG) != 0;
    }
    
    @Override
    public boolean isChecked() {
        return (mFlags & CHECKED_FLAG) != 0;
    }
    
    @Override
    public boolean isEnabled() {
        return (mFlags & ENABLED_FLAG) != 0;
    }
    
    @Override
    public boolean isVisible() {
        // Visibility is stored inverted as HIDDEN_FLAG, so the default mFlags of 16 reads as
        // visible.
        return (mFlags & HIDDEN_FLAG) == 0;
    }
    
    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        // Stored lowercased, so 'A' and 'a' give the same shortcut, while the modifiers keep their
        // previous value, META_CTRL_ON by default.
        mAlphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }
    
    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        mAlphabeticShortcut = Character.toLowerCase(alphaChar);
        // normalizeMetaState adds the general modifier bit for any left or right bit, so
        // META_SHIFT_LEFT_ON also yields META_SHIFT_ON.
        mAlphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }
    
    @Override
    public MenuItem setCheckable(boolean checkable) {
        mFlags = (mFlags & ~CHECKABLE_FLAG) | (checkable? CHECKABLE_FLAG : NONE_FLAG);
        return this;
    }
    
    public MenuItemWrapper setExclusive(boolean exclusive) {
        mFlags = (mFlags & ~EXCLUSIVE_FLAG) | (exclusive? EXCLUSIVE_FLAG : NONE_FLAG);
        return this;
    }
    
    @Override
    public MenuItem setChecked(boolean checked) {
        // From the default 16, setChecked(true) gives (16 & ~2) | 2 = 18, and setChecked(false)
        // returns it to 16; other bits are untouched.
        mFlags = (mFlags & ~CHECKED_FLAG) | (checked? CHECKED_FLAG : NONE_FLAG);
        return this;
    }
    
    @Override
    public MenuItem setEnabled(boolean enabled) {
        mFlags = (mFlags & ~ENABLED_FLAG) | (enabled? ENABLED_FLAG : NONE_FLAG);
        return this;
    }
    
    @Override
    public MenuItem setIcon(android.graphics.drawable.Drawable icon) {
        // A drawable given directly clears the stored resource id, and any tint set earlier is
        // reapplied to it.
        mIcon = icon;
        mIconResId = 0;
        updateIconTint();
        return this;
    }
    
    @Override
    public MenuItem setIcon(int iconResId) {
        mIconResId = iconResId;
        // Loads the drawable through ResourceLoader using this item's context, then reapplies any
        // tint.
        mIcon = ResourceLoader.getDrawable(mContext, iconResId);
        updateIconTint();
        return this;
    }
    
    @Override
    public MenuItem setIntent(android.content.Intent intent) {
        mIntent = intent;
        return this;
    }
    
    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        mNumericShortcut = numericChar;
        return this;
    }
    
    @Override
    public MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
        mNumericShortcut = numericChar;
        mNumericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        return this;
    }
    
    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) {
        onMenuItemClickListener = menuItemClickListener;
        return this;
    }
    
    @Override
    public MenuItem setShortcut(
        @SuppressWarnings("unused") char numericChar,
        char alphaChar) {
        // Sets both shortcuts but leaves both modifier values unchanged, unlike the four-argument
        // overload.
        mNumericShortcut = numericChar;
        mAlphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }
    
    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar,
                                   int numericModifiers, int alphaModifiers) {
        mNumericShortcut = numericChar;
        mNumericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        mAlphabeticShortcut = Character.toLowerCase(alphaChar);
        mAlphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    /**
     * Does nothing, so values passed here or through setShowAsActionFlags are discarded.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return setShowAsActionFlagsInternal(actionEnum);
    }

    public MenuItemContract setShowAsActionFlagsInternal(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }
    
    @Override
    public MenuItem setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }
    
    @Override
    public MenuItem setTitle(int title) {
        // Resolves the string resource at once through the context; an unknown id throws
        // Resources.NotFoundException.
        mTitle = mContext.getResources().getString(title);
        return this;
    }
    
    @Override
    public MenuItem setTitleCondensed(CharSequence titleCondensed) {
        mTitleCondensed = titleCondensed;
        return this;
    }
    
    @Override
    public MenuItem setVisible(boolean visible) {
        // Sets HIDDEN_FLAG when visible is false and clears it when visible is true.
        mFlags = (mFlags & ~HIDDEN_FLAG) | (visible? NONE_FLAG : HIDDEN_FLAG);
        return this;
    }
    
    /**
     * Returns true when the click is handled. The listener runs first and counts only if it
     * returns true. Otherwise a non-null intent is started from the stored context, which throws
     * ActivityNotFoundException if no activity matches. Returns false when neither handles the
     * click.
     */
    public boolean invoke() {
        if ((onMenuItemClickListener != null) &&
            onMenuItemClickListener.onMenuItemClick(this)) {
            return true;
        }

        if (mIntent != null) {
            mContext.startActivity(mIntent);
            return true;
        }

        return false;
    }

    // Support

    @Override
    public MenuItem setActionView(int actionViewRes) {
        return setActionViewInternal(actionViewRes);
    }

    @Override
    public MenuItem setActionView(View view) {
        return setActionViewInternal(view);
    }

    /**
     * Both setActionView overloads end in one of these internal methods, which throw.
     */
    public MenuItemContract setActionViewInternal(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    public MenuItemContract setActionViewInternal(int actionViewRes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItemContract setSubMenuWrapper(SubMenuWrapper subMenuWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean requiresActionButton() {
        return false;
    }

    /**
     * Reports that the item belongs in the overflow menu and never needs an action button.
     */
    @Override
    public boolean requiresOverflow() {
        return true;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    // Defaults
    @Override
    public SubMenuWrapper getSubMenuWrapper() {
        return null;
    }

    @Override
    public boolean hasSubMenu() { return false; }

    @Override
    public SubMenu getSubMenu() { return null; }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }

    @Override
    public MenuItem setContentDescription(CharSequence contentDescription) {
        return setContentDescriptionCompat(contentDescription);
    }

    @Override
    public MenuItemContract setContentDescriptionCompat(CharSequence contentDescription) {
        mContentDescription = contentDescription;
        return this;
    }

    @Override
    public CharSequence getContentDescription() {
        return mContentDescription;
    }

    @Override
    public MenuItem setTooltipText(CharSequence tooltipText) {
        return setTooltipTextCompat(tooltipText);
    }

    @Override
    public MenuItemContract setTooltipTextCompat(CharSequence tooltipText) {
        mTooltipText = tooltipText;
        return this;
    }

    @Override
    public CharSequence getTooltipText() {
        return mTooltipText;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList iconTintList) {
        this.iconTintList = iconTintList;
        hasIconTintList = true;

        updateIconTint();

        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode iconTintMode) {
        this.iconTintMode = iconTintMode;
        hasIconTintMode = true;

        updateIconTint();

        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    /**
     * Tints only when there is an icon and a tint list or mode has been set. mIcon is replaced by
     * the wrapped, mutated drawable, so getIcon returns that one. mutate keeps the tint from
     * reaching other drawables that share the same state.
     */
    private void updateIconTint() {
        if (mIcon != null && (hasIconTintList || hasIconTintMode)) {
            // Mutate drawable before changing tint
            mIcon = DrawableCompat.wrap(mIcon);
            mIcon = mIcon.mutate();

            // Each part is applied only if it was set, so setting a mode alone leaves the tint
            // list untouched here.
            if (hasIconTintList) {
                DrawableCompat.setTintList(mIcon, iconTintList);
            }

            if (hasIconTintMode) {
                DrawableCompat.setTintMode(mIcon, iconTintMode);
            }
        }
    }

    /**
     * Bit values for mFlags; each is a distinct power of two, so the states combine in one int.
     */
    private static final int NONE_FLAG = 0;
    private static final int CHECKABLE_FLAG = 1;
    private static final int CHECKED_FLAG = 2;
    private static final int EXCLUSIVE_FLAG = 4;
    private static final int HIDDEN_FLAG = 8;
    private static final int ENABLED_FLAG = 16;
    
    private final int itemId;
    private final int groupId;
    private final int categoryOrder;
    private final int order;
    
    private MenuItem.OnMenuItemClickListener onMenuItemClickListener;
    
    private Context mContext;
    private Intent mIntent;
    private CharSequence mContentDescription;
    private CharSequence mTooltipText;
    private CharSequence mTitle;
    private CharSequence mTitleCondensed;
    private char mNumericShortcut;
    /**
     * Modifier defaults used until a shortcut setter that takes modifiers is called.
     */
    private int mNumericModifiers = KeyEvent.META_CTRL_ON;
    private char mAlphabeticShortcut;
    private int mAlphabeticModifiers = KeyEvent.META_CTRL_ON;
    /**
     * New items start enabled, visible, unchecked and not checkable.
     */
    private int mFlags = ENABLED_FLAG;
    private int mIconResId = 0;
    private Drawable mIcon;
    private ColorStateList iconTintList = null;
    private PorterDuff.Mode iconTintMode = null;
    /**
     * Record whether a tint was set at all, so a null list or mode passed to a setter still counts
     * and is applied.
     */
    private boolean hasIconTintList = false;
    private boolean hasIconTintMode = false;
}
