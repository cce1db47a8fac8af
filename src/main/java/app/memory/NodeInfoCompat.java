package app.memory;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps an {@link AccessibilityNodeInfo}. */
public class NodeInfoCompat {
    private final AccessibilityNodeInfo info;

    private NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** Wraps {@code info}, or gives null when there is none. */
    public static NodeInfoCompat wrap(Object info) {
        return info == null ? null : new NodeInfoCompat((AccessibilityNodeInfo) info);
    }
}
