package net.zalmetix.iquephoto.ui.activities;

import P0.f_2;
import P0.i_2;

import presenters.EditorPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for EditorActivity. There is exactly one, for mPresenter.
 */
public class EditorActivityPresenterBinder extends i_2 {
    @Override
    public List a() {
        // The capacity of 1 matches the single presenter field.
        List binders = new ArrayList<>(1);
        binders.add(new EditorPresenterBinding());
        return binders;
    }

    /**
     * Helper for injecting presenter field "mPresenter" to EditorActivity
     *
     */
    public class EditorPresenterBinding extends Q0.a_2 {
    public EditorPresenterBinding() {
        // The field name given here must match the field assigned in setPresenter. The presenter
        // is LOCAL and has a null tag.
        super("mPresenter", PresenterType.LOCAL, (String)null, EditorPresenter.class);
    }

    @Override
    public void a(Object target, f_2 presenter) {
        setPresenter((EditorActivity) target, presenter);
    }

    @Override
    public f_2 e(Object target) {
        return getPresenter((EditorActivity) target);
    }

    public void setPresenter(EditorActivity target, f_2 presenter) {
        // Throws ClassCastException if the presenter is not an EditorPresenter.
        target.mPresenter = (EditorPresenter)presenter;
    }

    public f_2 getPresenter(EditorActivity target) {
        // The activity creates the instance itself through providePresenter.
        return target.providePresenter();
    }
}

}
