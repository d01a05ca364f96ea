package base;

import com.arellomobile.mvp.MvpAppCompatFragment;

/**
 * The base of the editor's tool fragments.
 */
public abstract class ToolFragment extends MvpAppCompatFragment {
}
