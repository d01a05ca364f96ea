package app.editor;

import P0.h_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

import java.util.Set;

/**
 * Each CropView call becomes a command handed to a.b. It is forwarded to every view in b, then
 * handed to a.a. When b is null or empty, the method returns before a.a is reached. Commands keep
 * their arguments so a(h_2) can replay the same call on a view later. Each name string matches its
 * method.
 */
public class CropImageViewState extends R0.a_2 implements CropView {
    @Override
    public void flipImage(Drawable drawable) {
        FlipImageCommand command = new FlipImageCommand(drawable);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        // Views are called in the set's iteration order, and a.a runs only after all of them have
        // returned.
        for (CropView v : (Set<CropView>) b) {
            v.flipImage(drawable);
        }

        a.a(command);
    }

    @Override
    public void setupImage(Bitmap bitmap) {
        SetupImageCommand command = new SetupImageCommand(bitmap);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) b) {
            v.setupImage(bitmap);
        }

        a.a(command);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        a.b(command);

        // Like showProgress, this is queued even when no view is attached.
        if (b == null || b.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) b) {
            v.dismissProgress();
        }

        a.a(command);
    }

    @Override
    public void onCropModeChanged(CropImageView.CropMode mode) {
        OnCropModeChangedCommand command = new OnCropModeChangedCommand(mode);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) b) {
            v.onCropModeChanged(mode);
        }

        a.a(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) b) {
            v.showProgress();
        }

        a.a(command);
    }

    @Override
    public void createTab(int id, boolean skipAnimation) {
        // Both arguments are captured together, so a replay uses the same tab id and animation
        // choice.
        CreateTabCommand command = new CreateTabCommand(id, skipAnimation);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) b) {
            v.createTab(id, skipAnimation);
        }

        a.a(command);
    }

    @Override
    public void startEditingImage(Uri uri) {
        StartEditingImageCommand command = new StartEditingImageCommand(uri);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (CropView v : (Set<CropView>) b) {
            v.startEditingImage(uri);
        }

        a.a(command);
    }

    public class FlipImageCommand extends R0.b_2 {
        /**
         * Holds the same Drawable reference that was passed in; a replay applies that same object.
         */
        public final Drawable drawable;

        FlipImageCommand(Drawable drawable) {
            super("flipImage", S0.a_2.class);
            this.drawable = drawable;
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).flipImage(drawable);
        }
    }

    public class SetupImageCommand extends R0.b_2 {
        /**
         * Holds the same Bitmap reference that was passed in, not a copy.
         */
        public final Bitmap bitmap;

        SetupImageCommand(Bitmap bitmap) {
            super("setupImage", S0.a_2.class);
            this.bitmap = bitmap;
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).setupImage(bitmap);
        }
    }

    public class DismissProgressCommand extends R0.b_2 {
        DismissProgressCommand() {
            super("dismissProgress", S0.a_2.class);
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).dismissProgress();
        }
    }

    public class OnCropModeChangedCommand extends R0.b_2 {
        public final CropImageView.CropMode mode;

        OnCropModeChangedCommand(CropImageView.CropMode mode) {
            super("onCropModeChanged", S0.a_2.class);
            this.mode = mode;
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).onCropModeChanged(mode);
        }
    }

    public class ShowProgressCommand extends R0.b_2 {
        ShowProgressCommand() {
            super("showProgress", S0.a_2.class);
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).showProgress();
        }
    }

    public class CreateTabCommand extends R0.b_2 {
        public final int id;
        public final boolean skipAnimation;

        CreateTabCommand(int id, boolean skipAnimation) {
            super("createTab", S0.a_2.class);
            this.id = id;
            this.skipAnimation = skipAnimation;
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).createTab(id, skipAnimation);
        }
    }

    public class StartEditingImageCommand extends R0.b_2 {
        /**
         * Holds the Uri as given; it is not read or checked here.
         */
        public final Uri uri;

        StartEditingImageCommand(Uri uri) {
            super("startEditingImage", S0.a_2.class);
            this.uri = uri;
        }

        @Override
        public void a(h_2 view) {
            ((CropView) view).startEditingImage(uri);
        }
    }
}
