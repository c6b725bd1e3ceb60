/*
 * Decides which EditorProjectAction values a project offers, based only on its EditorProjectType.
 * Widget templates get DUPLICATE alone, while content projects get every declared action except
 * SHARE.
 */
package app.editor.stock;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class EditorProjectActions {
    public static final List<EditorProjectAction> getAvailableActions(EditorProject project) {
        EditorProjectType type = project.getType();
        List<EditorProjectAction> list;
        switch (type) {
            case WIDGET_TEMPLATE:
                list = CollectionsKt.listOf(EditorProjectAction.DUPLICATE);
                break;
            case CONTENT:
                {
                    // values() follows enum declaration order, so a new EditorProjectAction
                    // constant automatically appears for content projects unless it is SHARE.
                    EditorProjectAction[] actions = EditorProjectAction.values();
                    List<EditorProjectAction> filtered = new ArrayList<>();
                    for (EditorProjectAction action : actions) {
                        if (action != EditorProjectAction.SHARE) {
                            filtered.add(action);
                        }
                    }
                    list = filtered;
                    break;
                }
            default:
                // Reached for any type constant not handled above. A null project type throws
                // NullPointerException at the switch before it gets here.
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }
}
