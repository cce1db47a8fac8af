package com.google.android.material.transition.platform;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the animators that show or hide a view in a visibility transition.
 */
public interface VisibilityAnimatorProvider {
  Animator createAppear(ViewGroup sceneRoot, View view);

  Animator createDisappear(ViewGroup sceneRoot, View view);
}
