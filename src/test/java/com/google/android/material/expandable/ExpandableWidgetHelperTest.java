/*
 * Checks that ExpandableWidgetHelper restores its expanded flag and component id hint from a
 * Bundle and writes them back on save. It also checks that restoring makes the enclosing
 * CoordinatorLayout request a new layout of the widget's sibling. The widget is a bare View marked
 * as an ExpandableWidget, placed with one sibling in a coordinator that has already been laid out.
 */
package com.google.android.material.expandable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableWidgetHelperTest {

  /**
   * Adds no behaviour; it exists only so the helper has an ExpandableWidget view to work on.
   */
  static class Widget extends View implements ExpandableWidget {
    Widget(Context context) {
      super(context);
    }
  }

  @Test
  public void restoredExpandedStateIsKeptAndTheCoordinatorLaysOutTheSiblings() {
    Context context = RuntimeEnvironment.getApplication();
    CoordinatorLayout parent = new CoordinatorLayout(context, null);
    Widget widget = new Widget(context);
    View sibling = new View(context);
    parent.addView(widget);
    parent.addView(sibling);
    // Laying out clears the pending layout requests, so the later isLayoutRequested check can only
    // pass if the restore caused a new one.
    parent.layout(0, 0, 100, 100);
    assertFalse(sibling.isLayoutRequested());

    Bundle saved = new Bundle();
    // These keys are the ones the helper reads and writes back, as the save asserts below confirm.
    saved.putBoolean("expanded", true);
    saved.putInt("expandedComponentIdHint", 42);
    ExpandableWidgetHelper helper = new ExpandableWidgetHelper(widget);
    helper.onRestoreInstanceState(saved);

    assertTrue(helper.isExpanded());
    assertEquals(42, helper.getExpandedComponentIdHint());
    // The coordinator reacted to the restored expanded state by asking the sibling to lay out
    // again.
    assertTrue(sibling.isLayoutRequested());
    Bundle again = helper.onSaveInstanceState();
    assertTrue(again.getBoolean("expanded"));
    assertEquals(42, again.getInt("expandedComponentIdHint"));
  }
}
