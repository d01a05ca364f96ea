package app.presenters;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import presentation.HomePresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import net.zalmetix.iquephoto.ui.activities.HomeActivity;

/**
 * Registers with the MVP binder a single local presenter field named mPresenter, typed as
 * HomePresenter. The binder list always holds exactly one HomePresenterBinder. Creating a
 * presenter yields a new HomePresenter each time. Binding routes through attachPresenter with a
 * null HomeActivity, whatever delegate the library supplies.
 */
public class HomePresenterProvider extends PresenterBinder {
    @Override
    public List<PresenterField> getPresenterFields() {
        ArrayList<PresenterField> presenters = new ArrayList<>(1);
        presenters.add(new HomePresenterBinder());
        return presenters;
    }

    public class HomePresenterBinder extends PresenterField {

        public HomePresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, HomePresenter.class);
        }

        @Override
        public void bind(Object delegate, MvpPresenter presenter) {
            attachPresenter(null, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegate) {
            // The delegate is not passed on; newPresenter ignores its argument anyway.
            return newPresenter(null);
        }

        public void attachPresenter(HomeActivity delegate, MvpPresenter presenter) {
            // A presenter that is not a HomePresenter fails at this cast with a ClassCastException
            // before reaching the throw.
            HomePresenter homePresenter = (HomePresenter) presenter;
            // Always fails with a NullPointerException.
            throw null;
        }

        public MvpPresenter newPresenter(HomeActivity delegate) {
            return new HomePresenter();
        }
    }
}
