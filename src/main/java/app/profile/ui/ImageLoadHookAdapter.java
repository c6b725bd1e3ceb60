package app.profile.ui;

/**
 * Adapter base typed with {@link ImageLoadHookData}.
 */
public final class ImageLoadHookAdapter extends com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase<ImageLoadHookData> {

}
