/*
 * Loads menu and form definitions from the app's assets as Gson JsonObjects and turns a named menu
 * entry into a MenuModel tree. A process-wide instance created by init holds the Gson parser and
 * the class helper, and it lazily caches the parsed form and menu JSON; getMenu, loadMenuItem and
 * resolveMenu all read that shared instance. resolveMenu walks the tree recursively. It attaches
 * named parents, fills each node's attributes with inherited keys the node lacks, and replaces
 * model names with what ClassHelper.resolveModel returns, using the modelClass last stored on the
 * instance to parse parents. Names used for reflection, and the form asset's file name, are
 * rebuilt at run time from byte tables by the private decode helpers, and the form asset is read
 * through a keyed stream wrapper.
 */
package app.memory;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds both per-instance caches and static decoding state; the static paths only ever use the
 * instance stored by init.
 */
public class MenuManager {
    /**
     * keyTableA feeds decodeTableC and keyTableD feeds decodeTableD. Entries are consumed as
     * running deltas, so changing one entry changes every later character of any string built from
     * it; loadMenuItem also reads single entries as decoder arguments.
     */
    public static final byte[] keyTableA = {};
    public static final byte[] keyTableD = {};
    /**
     * Counters that readFormJson advances and keeps in 0..127 to choose a branch; the static
     * initializer starts them at 0 and 1.
     */
    private static int nextIndexA;
    private static int nextIndexB;
    public static final int keyB = 78;
    public static final int keyC = 40;
    public static final int keyE = 181;
    public static final int keyF = 82;
    /**
     * encodedTableA feeds decodeTableA, which builds the file name and the reflective class and
     * method names in readFormJson; encodedTableB feeds decodeTableB, which builds the attribute
     * keys that resolveMenu looks up.
     */
    public static final byte[] encodedTableA = {};
    public static final byte[] encodedTableB = {};
    /**
     * Walked backwards by decodeEncrypted, and also passed entry by entry through a reflected
     * method there; it is assigned in the static initializer.
     */
    private static byte[] encodedTableC;
    /**
     * Created by init and recreated by getInstance when null; every fromJson call in this class
     * goes through the singleton's copy rather than this object's.
     */
    public com.google.gson.Gson Gson;
    /**
     * Set only by init. getInstance and resolveMenu read it without a null check, so init must run
     * before either of them.
     */
    static MenuManager instance;
    /**
     * Lazy caches of the parsed asset JSON. Once set they are reused for every later call, and any
     * Context passed after that is ignored.
     */
    public com.google.gson.JsonObject formObject;
    public com.google.gson.JsonObject menuObject;
    /**
     * The class handed to Gson when resolveMenu parses parent menus. It is shared state: loadMenu
     * sets it to MenuModel.class and loadMenuItem overwrites it with its defaultClass. The value
     * stays after those calls return, so the last writer decides how later parents are parsed.
     */
    private Class<? extends MenuModel> modelClass;
    public MenuModel menu;
    /**
     * Turns the text stored under model keys into the object that resolveMenu writes back into the
     * attributes.
     */
    public ClassHelper classHelper;
    public Date defaultDate;
    /**
     * keyG joins the length and position lookups in decodeEncrypted; keyH goes to its
     * first-character call.
     */
    private static int keyG;
    private static int keyH;

    /**
     * Set by initKeys and passed to MixingInputStream by wrapStream.
     */
    private static int keyLayoutDirection;
    private static int keyMaxEms;
    private static short[] encodedShortTable;
    /**
     * XORed with the 64-bit mask and added to the starting index in decodeEncrypted.
     */
    private static int seedLong;

    /**
     * Returns the singleton made by init. Calling this before init throws NullPointerException
     * when manager is dereferenced; the Gson check only recreates the parser and never creates the
     * instance.
     */
    public static MenuManager getInstance() {
        MenuManager manager = MenuManager.instance;
        if (manager.Gson == null) {
            manager.Gson = com.s4m.ftgson.GsonHelper.Instance().builder.create();
        }
        return MenuManager.instance;
    }

    /**
     * Replaces any previous singleton, so cached form and menu JSON and any stored modelClass are
     * dropped; they are rebuilt lazily on next use.
     */
    public static void init(ClassHelper cls) {
        MenuManager.instance = new MenuManager();
        MenuManager.instance.classHelper = cls;
        MenuManager.instance.Gson = com.s4m.ftgson.GsonHelper.Instance().builder.create();
    }

    /**
     * Parses with the singleton's Gson rather than this object's own field, so it relies on init
     * having run.
     */
    public void loadForm(Context context) {
        String formLoad = this.readFormJson(context);
        this.formObject = MenuManager.instance.Gson.fromJson(formLoad, com.google.gson.JsonObject.class);
    }

    /**
     * Parses the form only on the first call; later calls return the same JsonObject even when
     * given a different context.
     */
    public com.google.gson.JsonObject getForm(Context context) {
        if (this.formObject == null) {
            this.loadForm(context);
        }

        return this.formObject;
    }

    /**
     * Besides parsing, this resets modelClass to MenuModel.class, so a class that loadMenuItem set
     * earlier is lost whenever the menu JSON is loaded.
     */
    public void loadMenu(Context context) {
        String menuLoad = this.readMenuJson(context);
        this.menuObject = MenuManager.instance.Gson.fromJson(menuLoad, com.google.gson.JsonObject.class);
        this.modelClass = MenuModel.class;
    }

    /**
     * The top entry is always parsed as MenuModel here, while parents reached inside resolveMenu
     * are parsed with the shared modelClass.
     */
    public MenuModel getMenu(Context context, String menuName) {
        if (this.menuObject == null) {
            this.loadMenu(context);
        }

        com.google.gson.JsonObject menuObject = this.menuObject;
        // menuName must name an object member of the menu JSON: getAsJsonObject gives null for a
        // missing member, Gson turns a null element into a null model, and resolveMenu then
        // receives null.
        return resolveMenu(menuObject, MenuManager.instance.Gson.fromJson(menuObject.getAsJsonObject(menuName), MenuModel.class));
    }

    // Runs a reflective check through the class registry before the menu is built with the given model class.
    public MenuModel loadMenuItem(Context context, String menuName, Class<? extends MenuModel> defaultClass) {
        // The outer try passes any Throwable, checked or not, to rethrow so that it leaves this
        // method unchanged.
        try {
            Object[] checkResult;
            // Leaving the label cached means checkResult was read from the stored field. Falling
            // out of refresh instead means the stored value is -1 or too old, and the check must
            // be recomputed.
            cached: {
                byte zero;
                byte zero1;
                byte zero2;
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        // The framework calls on empty or zero arguments give fixed results, so
                        // the arguments to ReflectionCache.loadClass are fixed. The loaded class
                        // serves as a registry whose static fields hold the stored value and the
                        // stored result array.
                        Class registryClass = (Class) ReflectionCache.loadClass((char) (13208 - TextUtils.lastIndexOf("", '0')),
                                Drawable.resolveOpacity(0, 0) + 3, View.getDefaultSize(0, 0) + 979);
                        // zero, zero1 and zero2 stay 0. They are reused further down to decode the
                        // same field name when the new value is stored.
                        zero = (byte) 0;
                        zero1 = (byte) zero;
                        zero2 = (byte) zero1;
                        Object[] fieldName = new Object[1];
                        decodeTableC(zero, zero1, zero2, fieldName);
                        long storedValue = registryClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 sends control straight to the recompute path.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored result stays valid while the current value is at most 1943
                        // above the stored one. Example: stored 1000 gives threshold 2943; a
                        // current value of 2500 reuses the stored result, while 3000 recomputes
                        // it.
                        threshold = storedValue + 1943L;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Each ternary turns a framework result into -1, 0 or 1, and that offsets
                        // the constants passed to decodeEncrypted.
                        int nameSeed = -889698648 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte nameXorKey = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        short nameAddend = (short) (-11 - TextUtils.lastIndexOf("", '0'));
                        int nameLengthSeed = -16777199 - Color.rgb(0, 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int nameIndexSeed = 893599596 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        // decodeEncrypted writes its result into className[0]; every decoder in
                        // this class returns its string through a one-element array like this.
                        decodeEncrypted(nameSeed, nameXorKey, nameAddend, nameLengthSeed, nameIndexSeed, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 889698645;
                        byte methodXorKey = (byte) Color.alpha(0);
                        short methodAddend = (short) (-16777180 - Color.rgb(0, 0, 0));
                        int methodLengthSeed = TextUtils.getCapsMode("", 0, 0) + 10;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodIndexSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 893599616;
                        Object[] methodName = new Object[1];
                        decodeEncrypted(methodSeed, methodXorKey, methodAddend, methodLengthSeed, methodIndexSeed, methodName);
                        // The named method is static and takes no arguments, and its Long result
                        // is unboxed. Any failure in this block becomes a plain RuntimeException
                        // with no cause.
                        currentValue = (Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse path: the result array saved by an earlier recompute is read from a
                    // second registry field, and the menu is built without running the check
                    // again.
                    if (threshold >= currentValue) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class registryClass = (Class) ReflectionCache.loadClass((char) (13209
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                2 - TextUtils.lastIndexOf("", '0', 0), 979 - View.combineMeasuredStates(0, 0));
                        // Single entries of keyTableA serve as decodeTableC's arguments here, so
                        // their values decide which field name is built.
                        byte[] table = keyTableA;
                        byte offset = (byte) table[21];
                        byte seed = (byte) table[8];
                        Object[] fieldName = new Object[1];
                        // seed & 1 picks the name length through decodeTableC's size formula: 13
                        // characters when the low bit is 0, and 6 when it is 1.
                        decodeTableC(offset, seed, (byte) (seed & 1), fieldName);
                        checkResult = (Object[]) registryClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // Recompute path. A null context, or one whose application context is null, skips
                // the check entirely and builds the menu with defaultClass.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    MenuManager manager = MenuManager.instance;
                    manager.modelClass = defaultClass;
                    // this.menuObject must already be loaded by getMenu or loadMenu; this method
                    // never loads it.
                    com.google.gson.JsonObject menuObject = this.menuObject;
                    return resolveMenu(menuObject, manager.Gson.fromJson(menuObject.getAsJsonObject(menuName),
                            MenuManager.instance.modelClass));
                }
                // The menu name's length, or 0 for a null name, is passed to the reflected check
                // together with the application context.
                int nameLength = menuName != null ? menuName.length() : 0;
                try {
                    Object[] args = new Object[2];
                    args[1] = nameLength;
                    args[0] = applicationContext;
                    // The Method is resolved once and kept in ReflectionCache.methodCache under a
                    // fixed key, so its name is decoded only on the first call.
                    Object method = ReflectionCache.methodCache.get(1187775436);
                    if (method == null) {
                        char classKey = (char) (13209 - TextUtils.getOffsetAfter("", 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class registryClass = (Class) ReflectionCache.loadClass(classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                                KeyEvent.keyCodeFromString("") + 979);
                        byte offset = (byte) keyTableA[25];
                        byte seed = (byte) keyTableA[10];
                        Object[] methodName = new Object[1];
                        decodeTableC(offset, seed, zero, methodName);
                        method = registryClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1187775436, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new result is saved into the same field the reuse path reads. The current
                // value is then saved as the new stored value, so the next call inside the 1943
                // window takes the reuse path.
                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 13209);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class targetRegistry = (Class) ReflectionCache.loadClass(classKey,
                        4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        978 - ExpandableListView.getPackedPositionChild(0L));
                byte[] table = keyTableA;
                byte offset = (byte) table[21];
                byte seed = (byte) table[8];
                Object[] fieldName = new Object[1];
                decodeTableC(offset, seed, (byte) (seed & 1), fieldName);
                targetRegistry.getField((String) fieldName[0]).set(null, checkResult);
                // The current value is read again here rather than taken from the refresh block,
                // because that block may have been skipped by the -1 case.
                long currentValue;
                try {
                    int nameSeed = View.getDefaultSize(0, 0) - 889698649;
                    byte nameXorKey = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    short nameAddend = (short) (-9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int nameLengthSeed = 17 - KeyEvent.keyCodeFromString("");
                    int nameIndexSeed = 893599596 - (android.os.Process.myPid() >> 22);
                    Object[] className = new Object[1];
                    decodeEncrypted(nameSeed, nameXorKey, nameAddend, nameLengthSeed, nameIndexSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodSeed = TextUtils.getCapsMode("", 0, 0) - 889698645;
                    byte methodXorKey = (byte) KeyEvent.getDeadChar(0, 0);
                    short methodAddend = (short) (36 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int methodLengthSeed = ExpandableListView.getPackedPositionChild(0L) + 11;
                    int methodIndexSeed = TextUtils.indexOf("", "", 0, 0) + 893599617;
                    Object[] methodName = new Object[1];
                    decodeEncrypted(methodSeed, methodXorKey, methodAddend, methodLengthSeed, methodIndexSeed, methodName);
                    currentValue = (Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                char storeKey = (char) (13209 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class storeRegistry = (Class) ReflectionCache.loadClass(storeKey,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                        979 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                Object[] storeField = new Object[1];
                decodeTableC(zero, zero1, zero2, storeField);
                storeRegistry.getField((String) storeField[0]).set(null, boxedValue);
            }
            // checkResult holds int arrays at indices 0 and 1, and only their first elements are
            // compared. The menu is built below only when the two match.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // defaultClass is stored on the singleton before parsing, so resolveMenu parses
            // parents with the same class; it remains set after this method returns.
            MenuManager manager = MenuManager.instance;
            manager.modelClass = defaultClass;
            com.google.gson.JsonObject menuObject = this.menuObject;
            return resolveMenu(menuObject, manager.Gson.fromJson(menuObject.getAsJsonObject(menuName),
                    MenuManager.instance.modelClass));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Resolves parents, inherited attributes and model classes of the menu and its children.
    private static MenuModel resolveMenu(com.google.gson.JsonObject menuIndex, MenuModel menu) {

        // Attribute maps may be absent from the JSON. Empty maps are created so that copyInto and
        // the lookups below can run on every node.
        if (menu.attributes == null) {
            menu.attributes = new HashMap<>();
        }

        // A non-empty parentName is looked up in the whole menu index, parsed with the shared
        // modelClass and resolved recursively before its attributes are merged. The name must be a
        // member of the index, and parent chains must not loop, since each step recurses.
        if (menu.parentName != null && !menu.parentName.equalsIgnoreCase("")) {
            menu.parent = resolveMenu(menuIndex, MenuManager.getInstance().Gson.fromJson(menuIndex.getAsJsonObject(menu.parentName), MenuManager.instance.modelClass));

            if (menu.parent != null) {
                // copyInto keeps keys the child already has, so the child's own values win over
                // inherited ones.
                copyInto(menu.attributes, menu.parent.attributes);
            }
        }

        List<MenuModel> items = menu.items;
        // pageIndex drives the pages loop at the end of the method.
        int pageIndex = 0;
        if (items != null && menu.items.size() > 0) {
            for (int i = 0; i < menu.items.size(); i++) {
                if (menu.items.get(i).attributes == null) {
                    menu.items.get(i).attributes = new HashMap<>();
                }

                // Item parents are resolved the same way as the menu's own parent. Each one is
                // parsed afresh from the index, so a parent shared by several items is parsed once
                // per item.
                if (menu.items.get(i).parentName != null && !menu.items.get(i).parentName.equalsIgnoreCase("")) {
                    menu.items.get(i).parent = resolveMenu(menuIndex, MenuManager.instance.Gson.fromJson(menuIndex.getAsJsonObject(menu.items.get(i).parentName), MenuManager.instance.modelClass));

                    if (menu.items.get(i).parent != null) {
                        copyInto(menu.items.get(i).attributes, menu.items.get(i).parent.attributes);
                    }
                }

                // After the item's own parent, the enclosing menu's attributes fill whatever keys
                // are still missing, so precedence is the item, then its parent, then the menu.
                copyInto(menu.items.get(i).attributes, menu.attributes);
                // Chooses the item's Model. If the item has a non-empty Model, or the menu has no
                // Model key, the item's own data decide; otherwise the menu's Model text is
                // resolved for it. Because of the copy above, an item lacking Model already holds
                // the menu's value here.
                itemModel: {
                    if (menu.items.get(i).attributes.containsKey("Model")
                            && !menu.items.get(i).attributes.get("Model").toString().equalsIgnoreCase("")
                            || !menu.attributes.containsKey("Model")) {
                        if (hasNonEmpty(menu.items.get(i).attributes, "Model")) {
                            menu.items.get(i).attributes.put("Model", MenuManager.instance.classHelper.resolveModel(menu.items.get(i).attributes.get("Model").toString()));
                        } else {
                            // No usable Model on the item, so a second key decoded from
                            // encodedTableB is tried. The menu's value for that key is used when
                            // the item's own value is missing or empty; otherwise the item's own
                            // value is used.
                            HashMap<String, Object> itemAttributes = menu.items.get(i).attributes;
                            byte seed = (byte) 0;
                            byte offset = (byte) -encodedTableB[8];
                            Object[] decodedKey = new Object[1];
                            decodeTableB(seed, offset, seed, decodedKey);
                            // Leaving this block early means the item has its own non-empty value,
                            // which the code after the block resolves.
                            itemFallback: {
                                if (itemAttributes.containsKey((String) decodedKey[0])) {
                                    HashMap<String, Object> currentAttributes = menu.items.get(i).attributes;
                                    byte currentOffset = (byte) -encodedTableB[8];
                                    Object[] currentKey = new Object[1];
                                    decodeTableB(seed, currentOffset, seed, currentKey);
                                    if (!currentAttributes.get((String) currentKey[0]).toString().equalsIgnoreCase("")) {
                                        break itemFallback;
                                    }
                                }
                                HashMap<String, Object> parentAttributes = menu.attributes;
                                byte parentOffset = (byte) -encodedTableB[8];
                                Object[] parentKey = new Object[1];
                                decodeTableB(seed, parentOffset, seed, parentKey);
                                // Only containsKey is checked on the menu, so an empty menu value
                                // is still passed to resolveModel.
                                if (parentAttributes.containsKey((String) parentKey[0])) {
                                    HashMap<String, Object> target = menu.items.get(i).attributes;
                                    ClassHelper classHelper = MenuManager.instance.classHelper;
                                    HashMap<String, Object> source = menu.attributes;
                                    byte sourceOffset = (byte) -encodedTableB[8];
                                    Object[] sourceKey = new Object[1];
                                    decodeTableB(seed, sourceOffset, seed, sourceKey);
                                    target.put("Model", classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
                                    break itemModel;
                                }
                            }
                            HashMap<String, Object> ownAttributes = menu.items.get(i).attributes;
                            byte ownOffset = (byte) -encodedTableB[8];
                            Object[] ownKey = new Object[1];
                            decodeTableB(seed, ownOffset, seed, ownKey);
                            if (hasNonEmpty(ownAttributes, (String) ownKey[0])) {
                                HashMap<String, Object> target = menu.items.get(i).attributes;
                                ClassHelper classHelper = MenuManager.instance.classHelper;
                                HashMap<String, Object> source = menu.items.get(i).attributes;
                                byte sourceOffset = (byte) -encodedTableB[8];
                                Object[] sourceKey = new Object[1];
                                decodeTableB(seed, sourceOffset, seed, sourceKey);
                                target.put("Model", classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
                            }
                        }
                    } else {
                        // The menu has a Model and the item's is missing or empty, so the menu's
                        // Model text, still unresolved at this point, is resolved for this item.
                        menu.items.get(i).attributes.put("Model", MenuManager.instance.classHelper.resolveModel(menu.attributes.get("Model").toString()));
                    }
                }
                // Separately from Model, a third attribute key is resolved in place when the item
                // holds a non-empty value for it. one, minusOne and zero are only the decoder's
                // arguments.
                HashMap<String, Object> itemTarget = menu.items.get(i).attributes;
                byte one = (byte) 1;
                byte minusOne = (byte) -one;
                byte zero = (byte) (minusOne + 1);
                Object[] itemDecoded = new Object[1];
                decodeTableB(one, minusOne, zero, itemDecoded);
                if (hasNonEmpty(itemTarget, (String) itemDecoded[0])) {
                    HashMap<String, Object> target = menu.items.get(i).attributes;
                    Object[] keyHolder = new Object[1];
                    decodeTableB(one, minusOne, zero, keyHolder);
                    String key = (String) keyHolder[0];
                    ClassHelper classHelper = MenuManager.instance.classHelper;
                    HashMap<String, Object> source = menu.items.get(i).attributes;
                    Object[] sourceKey = new Object[1];
                    decodeTableB(one, minusOne, zero, sourceKey);
                    target.put(key, classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
                }
            }
        }

        // Sub-menus are resolved before this menu's own Model. Items above read the menu's Model
        // as raw text, while buttons below read it after it has been replaced by resolveModel's
        // result, through toString.
        if (menu.subMenus != null) {
            for (int i = 0; i < menu.subMenus.size(); i++) {
                resolveMenu(menuIndex, menu.subMenus.get(i));
            }
        }

        // The menu's own Model is resolved here. Without one, the fallback key decoded from
        // encodedTableB supplies it when that value is non-empty.
        if (hasNonEmpty(menu.attributes, "Model")) {
            menu.attributes.put("Model", MenuManager.instance.classHelper.resolveModel(menu.attributes.get("Model").toString()));
        } else {
            HashMap<String, Object> attributes = menu.attributes;
            byte seed = (byte) 0;
            byte offset = (byte) -encodedTableB[8];
            Object[] decodedKey = new Object[1];
            decodeTableB(seed, offset, seed, decodedKey);
            if (hasNonEmpty(attributes, (String) decodedKey[0])) {
                HashMap<String, Object> target = menu.attributes;
                ClassHelper classHelper = MenuManager.instance.classHelper;
                HashMap<String, Object> source = menu.attributes;
                byte sourceOffset = (byte) -encodedTableB[8];
                Object[] sourceKey = new Object[1];
                decodeTableB(seed, sourceOffset, seed, sourceKey);
                target.put("Model", classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
            }
        }

        // The same third key as for items is resolved in place on the menu.
        HashMap<String, Object> rootAttributes = menu.attributes;
        byte one = (byte) 1;
        byte minusOne = (byte) -one;
        byte zero = (byte) (minusOne + 1);
        Object[] rootDecoded = new Object[1];
        decodeTableB(one, minusOne, zero, rootDecoded);
        if (hasNonEmpty(rootAttributes, (String) rootDecoded[0])) {
            HashMap<String, Object> rootTarget = menu.attributes;
            Object[] rootKeyHolder = new Object[1];
            decodeTableB(one, minusOne, zero, rootKeyHolder);
            String rootKey = (String) rootKeyHolder[0];
            ClassHelper rootHelper = MenuManager.instance.classHelper;
            HashMap<String, Object> rootSource = menu.attributes;
            Object[] rootSourceKey = new Object[1];
            decodeTableB(one, minusOne, zero, rootSourceKey);
            rootTarget.put(rootKey, rootHelper.resolveModel(rootSource.get((String) rootSourceKey[0]).toString()));
        }

        // Buttons follow the item rules, except that they get no parentName handling and inherit
        // no attributes from the menu.
        if (menu.buttons != null && menu.buttons.size() > 0) {
            for (int i = 0; i < menu.buttons.size(); i++) {
                if (menu.buttons.get(i).attributes == null) {
                    menu.buttons.get(i).attributes = new HashMap<>();
                }

                buttonModel: {
                    if (menu.buttons.get(i).attributes.containsKey("Model")
                            && !menu.buttons.get(i).attributes.get("Model").toString().equalsIgnoreCase("")
                            || !menu.attributes.containsKey("Model")) {
                        if (hasNonEmpty(menu.buttons.get(i).attributes, "Model")) {
                            menu.buttons.get(i).attributes.put("Model", MenuManager.instance.classHelper.resolveModel(menu.buttons.get(i).attributes.get("Model").toString()));
                        } else {
                            HashMap<String, Object> buttonAttributes = menu.buttons.get(i).attributes;
                            byte seed = (byte) 0;
                            byte offset = (byte) -encodedTableB[8];
                            Object[] decodedKey = new Object[1];
                            decodeTableB(seed, offset, seed, decodedKey);
                            buttonFallback: {
                                if (buttonAttributes.containsKey((String) decodedKey[0])) {
                                    HashMap<String, Object> currentAttributes = menu.buttons.get(i).attributes;
                                    byte currentOffset = (byte) -encodedTableB[8];
                                    Object[] currentKey = new Object[1];
                                    decodeTableB(seed, currentOffset, seed, currentKey);
                                    if (!currentAttributes.get((String) currentKey[0]).toString().equalsIgnoreCase("")) {
                                        break buttonFallback;
                                    }
                                }
                                HashMap<String, Object> parentAttributes = menu.attributes;
                                byte parentOffset = (byte) -encodedTableB[8];
                                Object[] parentKey = new Object[1];
                                decodeTableB(seed, parentOffset, seed, parentKey);
                                if (parentAttributes.containsKey((String) parentKey[0])) {
                                    HashMap<String, Object> target = menu.buttons.get(i).attributes;
                                    ClassHelper classHelper = MenuManager.instance.classHelper;
                                    HashMap<String, Object> source = menu.attributes;
                                    byte sourceOffset = (byte) -encodedTableB[8];
                                    Object[] sourceKey = new Object[1];
                                    decodeTableB(seed, sourceOffset, seed, sourceKey);
                                    target.put("Model", classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
                                    break buttonModel;
                                }
                            }
                            HashMap<String, Object> ownAttributes = menu.buttons.get(i).attributes;
                            byte ownOffset = (byte) -encodedTableB[8];
                            Object[] ownKey = new Object[1];
                            decodeTableB(seed, ownOffset, seed, ownKey);
                            if (hasNonEmpty(ownAttributes, (String) ownKey[0])) {
                                HashMap<String, Object> target = menu.buttons.get(i).attributes;
                                ClassHelper classHelper = MenuManager.instance.classHelper;
                                HashMap<String, Object> source = menu.buttons.get(i).attributes;
                                byte sourceOffset = (byte) -encodedTableB[8];
                                Object[] sourceKey = new Object[1];
                                decodeTableB(seed, sourceOffset, seed, sourceKey);
                                target.put("Model", classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
                            }
                        }
                    } else {
                        menu.buttons.get(i).attributes.put("Model", MenuManager.instance.classHelper.resolveModel(menu.attributes.get("Model").toString()));
                    }
                }
                HashMap<String, Object> buttonTarget = menu.buttons.get(i).attributes;
                Object[] buttonDecoded = new Object[1];
                // one, minusOne and zero still hold the values set for the root key, so the same
                // key is decoded here.
                decodeTableB(one, minusOne, zero, buttonDecoded);
                if (hasNonEmpty(buttonTarget, (String) buttonDecoded[0])) {
                    HashMap<String, Object> target = menu.buttons.get(i).attributes;
                    Object[] keyHolder = new Object[1];
                    decodeTableB(one, minusOne, zero, keyHolder);
                    String key = (String) keyHolder[0];
                    ClassHelper classHelper = MenuManager.instance.classHelper;
                    HashMap<String, Object> source = menu.buttons.get(i).attributes;
                    Object[] sourceKey = new Object[1];
                    decodeTableB(one, minusOne, zero, sourceKey);
                    target.put(key, classHelper.resolveModel(source.get((String) sourceKey[0]).toString()));
                }
            }
        }

        // Sections, groups and pages are resolved after the menu itself against the same index.
        // The results are written into those nested objects, so the returned values are not
        // needed.
        if (menu.sections != null) {
            for (int i = 0; i < menu.sections.size(); i++) {
                resolveMenu(menuIndex, menu.sections.get(i));
            }
        }

        if (menu.groups != null) {
            for (int i = 0; i < menu.groups.size(); i++) {
                resolveMenu(menuIndex, menu.groups.get(i));
            }
        }

        if (menu.pages != null) {
            while (pageIndex < menu.pages.size()) {
                MenuModel page = menu.pages.get(pageIndex);
                resolveMenu(menuIndex, page);
                pageIndex++;
            }
        }

        // Returns the same object it was given, now changed in place.
        return menu;
    }

    /**
     * Both checks are needed: a present key must map to a non-null value because toString is
     * called on it, and the text must then pass TextHelper.isEmpty.
     */
    private static boolean hasNonEmpty(HashMap<String, Object> source, String name) {
        return source.containsKey(name) && !TextHelper.isEmpty(source.get(name).toString());
    }

    /**
     * Copies only the keys dest lacks, and values are shared by reference, not cloned. Example:
     * dest {A:1} and source {A:2, B:3} give dest {A:1, B:3}. A null map on either side makes this
     * do nothing.
     */
    private static void copyInto(HashMap<String, Object> dest, HashMap<String, Object> source) {
        if (dest == null || source == null) {
            return;
        }

        for (String key : source.keySet()) {
            if (!dest.containsKey(key)) {
                dest.put(key, source.get(key));
            }
        }

    }

    /**
     * Reads the whole stream line by line, and line breaks are dropped; JSON stays valid this way
     * as long as no string value spans lines. On IOException it prints the error and returns null.
     * The logged figure is the elapsed wall-clock milliseconds.
     */
    private String readStream(InputStream is) {
        try {
            long start = System.currentTimeMillis();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder out = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }

            AppLog.debug("time to read file", (new StringBuilder()).append(Long.valueOf(System.currentTimeMillis()).longValue() - Long.valueOf(start).longValue()).toString());
            return out.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String readMenuJson(Context ctx) {
        try {
            // The asset is opened by its plain name. A missing asset prints the error and returns
            // null, which Gson turns into a null menuObject.
            return this.readStream(ctx.getAssets().open("Menu.json"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Opens the encoded form asset through reflection and reads it through the decoding stream.
    private String readFormJson(Context context) {
        try {
            // Advances the two counters and uses the parity of counter to choose between two
            // argument sets for decoding the file name. On the first call nextIndexB is 1, so
            // counter is 32, nextIndexA becomes 32, branch is 0, the ternary gives 68, and the
            // first set is used.
            int counter = nextIndexB + 31;
            nextIndexA = counter % 128;
            int branch = counter % 2;
            AssetManager assets;
            String fileName;
            IOException error;
            Object decoded;
            if ((branch != 0 ? 9 : 68) != 9) {
                assets = context.getAssets();
                byte offset = (byte) (encodedTableA[38] - 1);
                byte length = (byte) (encodedTableA[20] - 1);
                byte seed = (byte) encodedTableA[13];
                Object[] name = new Object[1];
                decodeTableA(offset, length, seed, name);
                decoded = name[0];
            } else {
                assets = context.getAssets();
                byte offset = (byte) (encodedTableA[32] % 0);
                byte length = (byte) (encodedTableA[43] >>> 1);
                byte seed = (byte) encodedTableA[106];
                Object[] name = new Object[1];
                decodeTableA(offset, length, seed, name);
                decoded = name[0];
            }
            fileName = (String) decoded;
            // nextIndexB becomes (nextIndexA + 69) mod 128. On the first call that is 101, so the
            // next call's counter is 132 and nextIndexA becomes 4.
            int next = nextIndexA + 69;
            nextIndexB = next % 128;
            int parity = next % 2;
            InputStream stream;
            try {
                // The decoded class and method names are looked up by reflection, and the method
                // is called on assets with the file name; its result must be an InputStream.
                Object[] args = {fileName};
                byte classOffset = (byte) encodedTableA[25];
                byte classLength = (byte) encodedTableA[15];
                Object[] className = new Object[1];
                decodeTableA(classOffset, classLength, (byte) 27, className);
                Class<?> assetClass = Class.forName((String) className[0]);
                byte methodLength = (byte) encodedTableA[13];
                byte methodSeed = (byte) -encodedTableA[1];
                Object[] methodName = new Object[1];
                decodeTableA((byte) 55, methodLength, methodSeed, methodName);
                stream = (InputStream) assetClass.getMethod((String) methodName[0], String.class).invoke(assets, args);
            } catch (Throwable e1) {
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (IOException e2) {
                    error = e2;
                    error.printStackTrace();
                    return null;
                }
            }
            try {
                // The first 5 bytes are skipped before the rest passes through wrapStream and is
                // read as text. The keys come from fixed arithmetic around framework calls on zero
                // or empty inputs, plus the sign of uptimeMillis.
                stream.skip(5L);
                int firstKey = View.MeasureSpec.getSize(0) - 1314617348;
                long uptimeMillis = SystemClock.uptimeMillis();
                return this.readStream(this.wrapStream(stream, firstKey,
                        (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3),
                        Color.alpha(0) + 1461037455));
            } catch (IOException e1) {
                // This IOException, like the one above, ends in the shared print-and-return-null
                // below.
                error = e1;
            }
            error.printStackTrace();
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The same plain asset read as readMenuJson, for another file. The caller gets the raw text,
     * or null on IOException.
     */
    public String readBranchesJson(Context ctx) {
        try {
            return this.readStream(ctx.getAssets().open("Branches.json"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a string from a table picked by the keys and writes it to out[0]. A reflected (int,
     * int) method combines lengthSeed with keyG into the length. A result of -1 sets tableFlag,
     * and the length then comes from a table entry instead. A length of zero or less leaves out[0]
     * as an empty string.
     */
    private static void decodeEncrypted(int seed, byte xorKey, short addend, int lengthSeed, int indexSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int firstKey = MenuManager.keyG;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = firstKey;
                args[0] = lengthSeed;
                // Cached under the same key as the position lookup further down, with the same
                // (int, int) signature, so whichever call resolves it first serves both.
                Object method = ReflectionCache.methodCache.get(1624811419);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class registryClass = (Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            27 - TextUtils.indexOf("", '0'), Color.argb(0, 0, 0, 0) + 262);
                    byte nameKey = (byte) keyTableD[0];
                    byte nameKey1 = (byte) nameKey;
                    Object[] methodName = new Object[1];
                    decodeTableD(nameKey, nameKey1, (byte) nameKey1, methodName);
                    method = registryClass.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methodCache.put(1624811419, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableFlag;
            if (length == -1) {
                tableFlag = 1;
            } else {
                tableFlag = 0;
            }
            if (tableFlag != 0) {
                // Each entry of encodedTableC is passed through a reflected (int) method. The
                // result only decides the null check below; the position lookup then reads the raw
                // table.
                byte[] table = encodedTableC;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte value = table[i];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(-184079737);
                            if (method == null) {
                                Class registryClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                        TextUtils.indexOf("", '0', 0) + 4, Gravity.getAbsoluteGravity(0, 0) + 800);
                                byte nameKey = (byte) keyTableD[0];
                                Object[] methodName = new Object[1];
                                decodeTableD((byte) 2, nameKey, (byte) nameKey, methodName);
                                method = registryClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-184079737, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i] = decodedValue;
                    }
                    table = decodedTable;
                }
                if (table != null) {
                    byte[] rawTable = encodedTableC;
                    int secondKey = seedLong;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = secondKey;
                        args[0] = indexSeed;
                        Object method = ReflectionCache.methodCache.get(1624811419);
                        if (method == null) {
                            Class registryClass = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                    28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 262);
                            byte nameKey = (byte) keyTableD[0];
                            byte nameKey1 = (byte) nameKey;
                            Object[] methodName = new Object[1];
                            decodeTableD(nameKey, nameKey1, (byte) nameKey1, methodName);
                            method = registryClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1624811419, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting after the XOR with the 64-bit mask keeps only the low bits: 8 for
                    // byte, 16 for short and 32 for int. The length is the table entry at the
                    // reflected position plus keyG, each masked this way.
                    length = (byte) ((byte) (int) (rawTable[position] ^ 0xcbed9e404dd4e9c5L)
                            + (int) (MenuManager.keyG ^ 0xcbed9e404dd4e9c5L));
                } else {
                    length = (short) ((short) (int) (encodedShortTable[indexSeed
                            + (int) (seedLong ^ 0xcbed9e404dd4e9c5L)] ^ 0xcbed9e404dd4e9c5L)
                            + (int) (MenuManager.keyG ^ 0xcbed9e404dd4e9c5L));
                }
            }
            if (length > 0) {
                // The backward walk starts at an index derived from indexSeed, the length,
                // seedLong and tableFlag, so a length taken from the table starts one entry later.
                state.index = indexSeed + length - 2
                        + (int) (seedLong ^ 0xcbed9e404dd4e9c5L) + tableFlag;
                int thirdKey = MenuManager.keyH;
                Object prefix;
                try {
                    // A reflected four-argument method receives the state, the seed, keyH and the
                    // builder. Its result is cast to StringBuilder, and state.current is appended
                    // to it before the loop.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = thirdKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1561292606);
                    if (method == null) {
                        char classKey = (char) (12861 - TextUtils.indexOf("", "", 0, 0));
                        int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class registryClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                319 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte nameKey = (byte) keyTableD.length;
                        byte nameKey1 = (byte) keyTableD[0];
                        Object[] methodName = new Object[1];
                        decodeTableD(nameKey, nameKey1, (byte) nameKey1, methodName);
                        method = registryClass.getMethod((String) methodName[0], Object.class, int.class, int.class,
                                Object.class);
                        ReflectionCache.methodCache.put(-1561292606, method);
                    }
                    prefix = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) prefix).append(state.current);
                // previous must be set before the loop, since every loop step adds to it.
                state.previous = state.current;
                // The byte table is used when encodedTableC is set, and the short table otherwise.
                byte[] table = encodedTableC;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        decodedTable[i] = (byte) (int) (table[i] ^ 0xcbed9e404dd4e9c5L);
                    }
                    table = decodedTable;
                }
                int useByteTable = table != null ? 1 : 0;
                // count starts at 1, so the loop adds length - 1 characters while reading the
                // table from state.index downward. Example: a length of 4 reads the entries at
                // index, index - 1 and index - 2.
                state.count = 1;
                // Each character is the previous one plus the keyed table entry.
                while (state.count < length) {
                    if (useByteTable != 0) {
                        byte value = (byte) (int) (encodedTableC[state.index--] ^ 0xcbed9e404dd4e9c5L);
                        state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                    } else {
                        short value = (short) (int) (encodedShortTable[state.index--]
                                ^ 0xcbed9e404dd4e9c5L);
                        state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // This runs even when the length is zero or less, so out[0] is always set on a normal
            // return.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Layers a keyed MixingInputStream over the raw stream, using the keyMaxEms and
     * keyLayoutDirection values set by initKeys, and wraps that in WrappedInputStream for
     * readStream.
     */
    private InputStream wrapStream(InputStream stream, int firstKey, short shortKey, int secondKey) throws IOException {
        return new WrappedInputStream(new util.crypto.core.MixingInputStream(stream, firstKey, keyMaxEms, shortKey, keyLayoutDirection, secondKey));
    }

    /**
     * Called from the static initializer, so these keys are set before any instance exists.
     */
    static void initKeys() {
        keyMaxEms = -1824211361;
        keyLayoutDirection = -905369791;
    }

    // Decodes a string from encodedTableA into out[0].
    private static void decodeTableA(short offset, short length, int seed, Object[] out) {
        // The first character is seed + 70, and each later one subtracts the next table entry plus
        // 1, reading entries from offset + 5 onward. The length is length * 2 + 4, for example 10
        // characters for length 3. new String(bytes, 0) maps each byte to one char with a zero
        // high byte.
        int index = offset + 4;
        byte[] table = encodedTableA;
        int value = seed + 70;
        int size = length * 2 + 4;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = value + -size - 1;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position = next;
            value = value + -delta - 1;
        }
    }

    // Decodes a string from encodedTableB into out[0].
    private static void decodeTableB(byte seed, int offset, byte lengthFactor, Object[] out) {
        // The first character is seed * 18 + 66, and each later one adds the next table entry
        // minus 4, reading entries from offset + 5 onward. The length is 16 - lengthFactor * 3, so
        // every call from resolveMenu, which passes a factor of 0, gets 16 characters.
        byte[] table = encodedTableB;
        int index = offset + 4;
        int value = seed * 18 + 66;
        int size = 16 - lengthFactor * 3;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = last + index - 4;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + table[index] - 4;
        }
    }

    // Decodes a string from keyTableA into out[0].
    private static void decodeTableC(int offset, short seed, short lengthFactor, Object[] out) {
        // The first character is 116 - seed, and each later one adds the previous table entry
        // minus 2, reading entries from offset + 4 onward. The length is 13 - lengthFactor * 7.
        int value = offset + 4;
        int size = 13 - lengthFactor * 7;
        byte[] table = keyTableA;
        int delta = 116 - seed;
        byte[] bytes = new byte[size];
        done: {
            int position;
            int cursor;
            if (table == null) {
                position = 0;
                cursor = value;
            } else {
                int first = 0;
                cursor = value;
                value = delta;
                position = first + 1;
                bytes[first] = (byte) value;
                if (position == size) {
                    break done;
                }
                delta = table[cursor];
            }
            while (true) {
                cursor++;
                value = value + delta - 2;
                int current = position;
                position = current + 1;
                bytes[current] = (byte) value;
                if (position == size) {
                    break;
                }
                delta = table[cursor];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Decodes a string from keyTableD into out[0].
    private static void decodeTableD(short seed, int length, byte offsetFactor, Object[] out) {
        // The first character is seed + 114, and each later one subtracts the next table entry,
        // reading entries from 5 - offsetFactor * 4 onward. The length is length * 2 + 1.
        int size = length * 2 + 1;
        byte[] table = keyTableD;
        int value = seed + 114;
        int index = 4 - offsetFactor * 4;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[index];
            position = next;
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked Throwable is thrown without being declared.
     * The RuntimeException return type only lets callers write throw rethrow(e), so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public, but only init gives an instance its Gson and classHelper.
     */
    public MenuManager() {
    }

    static {
        // Runs when the class loads: the counters start at 0 and 1, initKeys sets the stream keys,
        // and then keyG, keyH, encodedTableC and seedLong are assigned for decodeEncrypted.
        nextIndexA = 0;
        nextIndexB = 1;
        initKeys();
        keyG = 1305799104;
        keyH = 2027114623;
        encodedTableC = new byte[]{};
        seedLong = -2023216815;
    }
}
