/*
 * Payload dispatched through the item hook when a share button is clicked, carrying the chosen
 * ProjectIntent to ShareProjectDialog.
 */
package ui.project.share;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectClickData {

    private final ProjectIntent intent;

    public ShareProjectClickData(ProjectIntent intent) {
        super();

        this.intent = intent;
    }

    public final ProjectIntent getIntent() {
        return this.intent;
    }

    /**
     * Two instances are equal when their intents are equal, two nulls included; hashCode agrees by
     * returning 0 for a null intent.
     */
    @Override public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShareProjectClickData)) {
                return false;
            }

            ShareProjectClickData shareProjectClickData = (ShareProjectClickData) other;
            if (!Intrinsics.areEqual(this.intent, shareProjectClickData.intent)) {
                return false;
            }
        }

        return true;
    }

    @Override public int hashCode() {
        ProjectIntent it = this.intent;
        return it != null ? it.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShareProjectClickData(" + "intent=" + this.intent + ')';
    }
}
