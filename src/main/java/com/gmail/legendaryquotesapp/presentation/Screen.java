package com.gmail.legendaryquotesapp.presentation;

import com.takusemba.spotlight.Target;

import io.reactivex.Maybe;

/** A screen part that can take the back press and point the tutorial at one of its views. */
public interface Screen {

  /** True when the back press was consumed. */
  boolean onBackPressed();

  Maybe<Target> tutorialTarget();
}
