package presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

/**
 * The presenter of the module's home screen, whose view has no methods.
 */
public class HomePresenter extends MvpPresenter<MvpView> {
}
