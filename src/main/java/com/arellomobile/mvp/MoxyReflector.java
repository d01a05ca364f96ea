/*
 * Fills three static maps once, when the class is first loaded, and serves them through three
 * lookups. A screen class gives its presenter binders, a presenter class gives a supplier that
 * builds a new view state on each call, and a strategy class gives one shared strategy instance.
 * Keys are matched by exact Class equality in a HashMap, so a subclass of a listed screen or
 * presenter gets null. A new screen needs a binder entry and its presenter a view-state entry, or
 * those lookups return null.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.editor.CropImageViewState;
import app.editor.EditorViewState;
import app.editor.events.AdapterBroadcaster;
import app.editor.events.EditImageBroadcaster;
import app.editor.events.EmptyStateBroadcaster;
import app.editor.events.FilterBroadcaster;
import app.editor.events.FrameChangeBroadcaster;
import app.editor.events.ListBroadcaster;
import app.editor.events.OverlayBroadcaster;
import app.editor.events.SizesBroadcaster;
import app.editor.events.StickerGalleryBroadcaster;
import app.editor.events.StickerToolbarBroadcaster;
import app.editor.events.TextBroadcaster;
import app.editor.events.TiltShiftBroadcaster;
import app.editor.events.ToolbarBroadcaster;
import app.editor.events.ToolsBroadcaster;
import net.zalmetix.iquephoto.ui.activities.EditorActivity;
import net.zalmetix.iquephoto.ui.activities.EditorActivityPresenterBinder;
import net.zalmetix.iquephoto.ui.activities.PreviewActivity;
import net.zalmetix.iquephoto.ui.activities.PreviewActivityPresenterBinder;
import net.zalmetix.iquephoto.ui.fragments.*;
import presenters.*;

/**
 * The table that moxy-compiler writes for an app (Moxy 1.x looks it up by this name): which presenter binders
 * each screen has, which view state each presenter gets and the state strategies. Written by hand here, since
 * the editor's binders and view states are the project's own files.
 */
public final class MoxyReflector {
    /**
     * Each value is a Collections.singletonList, which cannot be changed later, so a screen with a
     * second binder needs a new list built here rather than an add at run time.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * These are suppliers, not instances: each getViewState call builds a fresh view state, so no
     * two presenters share one.
     */
    private static final Map<Class<?>, Supplier<Object>> sViewStates = new HashMap<>();
    /**
     * Holds one instance per strategy class, and getStrategy hands that same instance to every
     * caller.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // All sixteen binders are built together here, on first use of the class, whether or not
        // their screens ever open.
        sPresenterBinders.put(EditorActivity.class, Collections.singletonList(new EditorActivityPresenterBinder()));
        sPresenterBinders.put(PreviewActivity.class, Collections.singletonList(new PreviewActivityPresenterBinder()));
        sPresenterBinders.put(ToolsFragment.class, Collections.singletonList(new ToolsFragmentPresenterBinder()));
        sPresenterBinders.put(AdjustFragment.class, Collections.singletonList(new AdjustFragmentPresenterBinder()));
        sPresenterBinders.put(DrawingFragment.class, Collections.singletonList(new DrawingFragmentPresenterBinder()));
        sPresenterBinders.put(FiltersFragment.class, Collections.singletonList(new FiltersFragmentPresenterBinder()));
        sPresenterBinders.put(FontsFragment.class, Collections.singletonList(new FontsFragmentPresenterBinder()));
        sPresenterBinders.put(FramesFragment.class, Collections.singletonList(new FramesFragmentPresenterBinder()));
        sPresenterBinders.put(GalleryAlbumsFragment.class, Collections.singletonList(new GalleryAlbumsFragmentPresenterBinder()));
        sPresenterBinders.put(GalleryImagesFragment.class, Collections.singletonList(new GalleryImagesFragmentPresenterBinder()));
        sPresenterBinders.put(ImageAdjustmentFragment.class, Collections.singletonList(new ImageAdjustmentFragmentPresenterBinder()));
        sPresenterBinders.put(OverlaysFragment.class, Collections.singletonList(new OverlaysFragmentPresenterBinder()));
        sPresenterBinders.put(StickersFragment.class, Collections.singletonList(new StickersFragmentPresenterBinder()));
        sPresenterBinders.put(StickersSetFragment.class, Collections.singletonList(new StickersSetFragmentPresenterBinder()));
        sPresenterBinders.put(TextFragment.class, Collections.singletonList(new TextFragmentPresenterBinder()));
        sPresenterBinders.put(TiltShiftFragment.class, Collections.singletonList(new TiltShiftFragmentPresenterBinder()));

        // Pairs are set by these lines, not by name. For example, PreviewPresenter gets
        // CropImageViewState and DrawingPresenter gets SizesBroadcaster, so check this table
        // before assuming a view state from a presenter's name.
        sViewStates.put(EditorPresenter.class, EditorViewState::new);
        sViewStates.put(PreviewPresenter.class, CropImageViewState::new);
        sViewStates.put(ToolsPresenter.class, ToolsBroadcaster::new);
        sViewStates.put(AdjustPresenter.class, AdapterBroadcaster::new);
        sViewStates.put(DrawingPresenter.class, SizesBroadcaster::new);
        sViewStates.put(FiltersPresenter.class, FilterBroadcaster::new);
        sViewStates.put(FontsPresenter.class, ListBroadcaster::new);
        sViewStates.put(FramesPresenter.class, FrameChangeBroadcaster::new);
        sViewStates.put(GalleryAlbumsPresenter.class, EmptyStateBroadcaster::new);
        sViewStates.put(GalleryImagesPresenter.class, EditImageBroadcaster::new);
        sViewStates.put(ImageAdjustmentPresenter.class, ToolbarBroadcaster::new);
        sViewStates.put(OverlaysPresenter.class, OverlayBroadcaster::new);
        sViewStates.put(StickersPresenter.class, StickerToolbarBroadcaster::new);
        sViewStates.put(StickersSetPresenter.class, StickerGalleryBroadcaster::new);
        sViewStates.put(TextPresenter.class, TextBroadcaster::new);
        sViewStates.put(TiltShiftPresenter.class, TiltShiftBroadcaster::new);

        // Only these five strategy classes resolve; any other class passed to getStrategy gives
        // null.
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Null for an unregistered presenter; otherwise a new object from the supplier on every call,
     * never a cached one.
     */
    public static Object getViewState(Class<?> presenterClass) {
        Supplier<Object> viewState = sViewStates.get(presenterClass);
        return viewState == null ? null : viewState.get();
    }

    /**
     * Returns the stored unmodifiable list itself, or null when delegated has no entry here.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * For example, getStrategy(SkipStrategy.class) returns the single SkipStrategy made in the
     * initializer, the same object on every call.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
