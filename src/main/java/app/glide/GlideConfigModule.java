package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Extends {@link GlideComponentsBase} with a hook for configuring the Glide builder.
 */
public abstract class GlideConfigModule extends GlideComponentsBase {
  /**
   * Always returns true; subclasses may override.
   */
  public boolean isManifestParsingEnabled() {
    // Subclasses may return false; this base class itself never disables it.
    return true;
  }

  /**
   * Applies configuration to the given {@link GlideBuilder}.
   */
  public void applyOptions(Context context, GlideBuilder builder) {
    // Default empty impl, subclasses may override.
  }
}
