/*
 * Static helpers over AccessibilityManager that let callers register their own listener interfaces
 * instead of the platform ones. Each listener is wrapped in an adapter before it is handed to the
 * manager. The adapters compare and hash by the wrapped listener, so removal can build a fresh
 * adapter and still match the one registered earlier. Touch exploration listeners go through the
 * Api19 holder only on KitKat or later; on older versions those calls do nothing and return false.
 */
package app.memory;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityManagerCompat {
    @Deprecated
    public interface AccessibilityStateListener {
        @Deprecated
        void onStateChanged(boolean enabled);
    }

    @Deprecated
    public static abstract class AbstractAccessibilityStateListener implements
            AccessibilityStateListener {
    }

    /**
     * Forwards platform state changes to the wrapped listener. A new instance is created on both
     * add and remove, so object identity is never relied on.
     */
    static class AccessibilityStateListenerWrapper implements
            AccessibilityManager.AccessibilityStateChangeListener {

        AccessibilityStateListener listener;

        AccessibilityStateListenerWrapper(AccessibilityStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAccessibilityStateChanged(boolean enabled) {
            listener.onStateChanged(enabled);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        /**
         * Equality by wrapped listener lets removeAccessibilityStateListener find the adapter
         * added earlier even though it passes a different wrapper object; hashCode follows the
         * same rule so hashed collections agree.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AccessibilityStateListenerWrapper)) return false;
            AccessibilityStateListenerWrapper wrapper = (AccessibilityStateListenerWrapper) other;
            return listener.equals(wrapper.listener);
        }
    }

    @Deprecated
    public static boolean addAccessibilityStateListener(AccessibilityManager manager,
            AccessibilityStateListener listener) {
        // A null listener is rejected before wrapping, and false is returned without calling the
        // manager.
        if (listener == null) return false;
        return manager.addAccessibilityStateChangeListener(
                new AccessibilityStateListenerWrapper(listener));
    }

    @Deprecated
    public static boolean removeAccessibilityStateListener(AccessibilityManager manager,
            AccessibilityStateListener listener) {
        if (listener == null) return false;
        return manager.removeAccessibilityStateChangeListener(
                new AccessibilityStateListenerWrapper(listener));
    }

    @Deprecated
    public static List<AccessibilityServiceInfo> getInstalledServiceList(
            AccessibilityManager manager) {
        return manager.getInstalledAccessibilityServiceList();
    }

    @Deprecated
    public static List<AccessibilityServiceInfo> getEnabledServiceList(AccessibilityManager manager,
            int feedbackType) {
        return manager.getEnabledAccessibilityServiceList(feedbackType);
    }

    @Deprecated
    public static boolean isTouchExplorationEnabled(AccessibilityManager manager) {
        return manager.isTouchExplorationEnabled();
    }

    public static boolean addTouchExplorationListener(
            AccessibilityManager manager, TouchExplorationListener listener) {
        // Below KitKat the manager has no touch exploration listener methods, so false is returned
        // without registering anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19.addTouchExplorationListener(manager, listener);
        }
        return false;
    }

    public static boolean removeTouchExplorationListener(
            AccessibilityManager manager, TouchExplorationListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19.removeTouchExplorationListener(manager, listener);
        }
        return false;
    }

    public interface TouchExplorationListener {
        void onStateChanged(boolean enabled);
    }

    private AccessibilityManagerCompat() {
        // This class is not publicly instantiable.
    }

    /**
     * Keeps the calls to the KitKat-level AccessibilityManager methods in a separate class that is
     * reached only after the version check in the outer methods.
     */
    static class Api19 {
        private Api19() {}

        static boolean addTouchExplorationListener(AccessibilityManager manager,
                TouchExplorationListener listener) {
            return manager.addTouchExplorationStateChangeListener(
                    new TouchExplorationListenerWrapper(listener));
        }

        /**
         * Builds a new wrapper for removal; it matches the registered one through the wrapper's
         * equals on the listener.
         */
        static boolean removeTouchExplorationListener(AccessibilityManager manager,
                TouchExplorationListener listener) {
            return manager.removeTouchExplorationStateChangeListener(
                    new TouchExplorationListenerWrapper(listener));
        }
    }

    static final class TouchExplorationListenerWrapper implements
            AccessibilityManager.TouchExplorationStateChangeListener {

        final TouchExplorationListener listener;

        TouchExplorationListenerWrapper(TouchExplorationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            listener.onStateChanged(enabled);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        /**
         * Uses the same equality rule as AccessibilityStateListenerWrapper, so an add and a remove
         * of one TouchExplorationListener pair up.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TouchExplorationListenerWrapper)) return false;
            TouchExplorationListenerWrapper wrapper = (TouchExplorationListenerWrapper) other;
            return listener.equals(wrapper.listener);
        }
    }
}
