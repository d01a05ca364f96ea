/*
 * Stands in for the real crop screen views. Each of the seven CropView calls becomes its own
 * ViewCommand subclass, and the MvpViewState base keeps the commands in mViewCommands and the
 * attached views in mViews. Every command is tagged with AddToEndStrategy, so under Moxy it is
 * appended to the queue that is replayed to views. Arguments are stored in public final fields.
 */
package app.editor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

import java.util.Set;

/**
 * Each CropView call becomes a command handed to mViewCommands.beforeApply. It is forwarded to every view in mViews, then
 * handed to mViewCommands.afterApply. When mViews is null or empty, the method returns before mViewCommands.afterApply is reached. Commands keep
 * their arguments so apply(MvpView) can replay the same call on a view later. Each name string matches its
 * method.
 */
public class CropImageViewState extends MvpViewState implements CropView {
    @Override
    public void flipImage(Drawable drawable) {
        // The command holds the Drawable reference, so replay passes the same instance and not a
        // copy.
        FlipImageCommand command = new FlipImageCommand(drawable);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the set's iteration order, and mViewCommands.afterApply runs only after all of them have
        // returned.
        for (CropView v : (Set<CropView>) mViews) {
            v.flipImage(drawable);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setupImage(Bitmap bitmap) {
        // The Bitmap stays referenced by the command for as long as the command is kept.
        SetupImageCommand command = new SetupImageCommand(bitmap);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) mViews) {
            v.setupImage(bitmap);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        // Progress show and dismiss commands are both appended, so a view that attaches later gets
        // them in the order they were issued.
        DismissProgressCommand command = new DismissProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) mViews) {
            v.dismissProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onCropModeChanged(CropImageView.CropMode mode) {
        // The mode enum value is stored, so replay restores the same crop mode.
        OnCropModeChangedCommand command = new OnCropModeChangedCommand(mode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) mViews) {
            v.onCropModeChanged(mode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) mViews) {
            v.showProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void createTab(int id, boolean skipAnimation) {
        // Both arguments are kept, so a replayed tab creation uses the original skipAnimation
        // value.
        CreateTabCommand command = new CreateTabCommand(id, skipAnimation);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) mViews) {
            v.createTab(id, skipAnimation);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startEditingImage(Uri uri) {
        // The Uri is stored as given and passed unchanged on replay.
        StartEditingImageCommand command = new StartEditingImageCommand(uri);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) mViews) {
            v.startEditingImage(uri);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The name strings passed to super must match the CropView method each command replays.
     */
    public class FlipImageCommand extends ViewCommand {
        public final Drawable drawable;

        FlipImageCommand(Drawable drawable) {
            super("flipImage", AddToEndStrategy.class);
            this.drawable = drawable;
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).flipImage(drawable);
        }
    }

    /**
     * Carries the Bitmap given to setupImage.
     */
    public class SetupImageCommand extends ViewCommand {
        public final Bitmap bitmap;

        SetupImageCommand(Bitmap bitmap) {
            super("setupImage", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).setupImage(bitmap);
        }
    }

    /**
     * Takes no arguments; apply only calls dismissProgress.
     */
    public class DismissProgressCommand extends ViewCommand {
        DismissProgressCommand() {
            super("dismissProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).dismissProgress();
        }
    }

    /**
     * Carries the CropMode passed to onCropModeChanged.
     */
    public class OnCropModeChangedCommand extends ViewCommand {
        public final CropImageView.CropMode mode;

        OnCropModeChangedCommand(CropImageView.CropMode mode) {
            super("onCropModeChanged", AddToEndStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).onCropModeChanged(mode);
        }
    }

    /**
     * Takes no arguments, like the dismiss command.
     */
    public class ShowProgressCommand extends ViewCommand {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).showProgress();
        }
    }

    /**
     * Keeps the tab id and the animation flag as separate fields.
     */
    public class CreateTabCommand extends ViewCommand {
        public final int id;
        public final boolean skipAnimation;

        CreateTabCommand(int id, boolean skipAnimation) {
            super("createTab", AddToEndStrategy.class);
            this.id = id;
            this.skipAnimation = skipAnimation;
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).createTab(id, skipAnimation);
        }
    }

    /**
     * Carries the Uri passed to startEditingImage.
     */
    public class StartEditingImageCommand extends ViewCommand {
        public final Uri uri;

        StartEditingImageCommand(Uri uri) {
            super("startEditingImage", AddToEndStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(MvpView view) {
            ((CropView) view).startEditingImage(uri);
        }
    }
}
