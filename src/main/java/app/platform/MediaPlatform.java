package app.platform;

/** The interface for media platforms. */
public interface MediaPlatform {

  /**
   * @return The unique ID of the item.
   */
  public abstract String getId();

  /**
   * @return The name of the item.
   */
  public abstract String getName();

  /**
   * @return An URL pointing to the icon of the platform.
   */
  public abstract String getIcon();
}
