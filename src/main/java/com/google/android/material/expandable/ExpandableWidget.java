package com.google.android.material.expandable;

/**
 * A view that can be expanded and collapsed; its state is kept by an {@link ExpandableWidgetHelper}.
 */
public interface ExpandableWidget {
}
