package presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

/**
 * The presenter of the module's gallery screen, whose view has no methods.
 */
public class GalleryPresenter extends MvpPresenter<MvpView> {
}
