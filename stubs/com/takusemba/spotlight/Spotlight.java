// Stand-in for com.takusemba:spotlight (not served here): only the members the app calls. start()
// lays each target's overlay over the activity's window content, finish() takes it away.
package com.takusemba.spotlight;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Unlike the library, which dims the screen and shows one target at a time, start() here adds
 * every target's overlay at once to the content view, with no backdrop or cut-out shape.
 */
public final class Spotlight {
    private final Activity activity;
    private final Target[] targets;

    private Spotlight(Activity activity, Target[] targets) {
        this.activity = activity;
        this.targets = targets;
    }

    public void start() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (Target target : targets) {
            if (target.getOverlay() != null && target.getOverlay().getParent() == null) {
                content.addView(target.getOverlay(), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void finish() {
        for (Target target : targets) {
            if (target.getOverlay() != null && target.getOverlay().getParent() instanceof ViewGroup) {
                ((ViewGroup) target.getOverlay().getParent()).removeView(target.getOverlay());
            }
        }
    }

    public static final class Builder {
        private final Activity activity;
        private Target[] targets = new Target[0];

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            this.targets = targets;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(activity, targets);
        }
    }
}
