package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Base class whose subclasses can register components on the {@link Glide} {@link Registry}.
 */
public abstract class GlideComponentsBase {
  /**
   * Receives the Glide instance and its Registry; nothing is registered unless a subclass
   * overrides this.
   */
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Default empty impl, subclasses may override.
  }
}
