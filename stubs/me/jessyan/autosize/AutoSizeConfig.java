/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by any registry): only the members
 * the app calls. It keeps the settings it is given and leaves the screen density as the system
 * sets it (no rescaling to a design width).
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {
  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
  private boolean customFragment;
  private boolean excludeFontScale;

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public AutoSizeConfig setCustomFragment(boolean customFragment) {
    this.customFragment = customFragment;
    return this;
  }

  public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
    this.excludeFontScale = excludeFontScale;
    return this;
  }
}
