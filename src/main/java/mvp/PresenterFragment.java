package mvp;

import com.arellomobile.mvp.MvpAppCompatFragment;

/**
 * The base of the module's fragments with a presenter.
 */
public abstract class PresenterFragment extends MvpAppCompatFragment {
}
