/*
 * Marker type used as the hook key both when the view holder dispatches clicks and when
 * ShareProjectDialog listens for them.
 */
package ui.project.share;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ShareIntentItemType extends ModularAdapterBase<ShareProjectClickData> {
}
