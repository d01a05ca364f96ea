/*
 * Wraps each of the ten ToolbarListener calls in its own ViewCommand, records it in the inherited
 * store, and then forwards the same call to every attached view. Every command uses
 * AddToEndStrategy, so the store keeps all calls in one list in call order, and a view that
 * attaches later is replayed that whole history through apply and dispatch. Example:
 * onBrightnessChanged(10), onContrastChanged(4), onBrightnessChanged(30) replay to a new view as
 * exactly those three calls in that order. No code here removes entries, so the list grows by one
 * with each call.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.Set;

import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * Records commands for {@link ToolbarListener} views and forwards them to the attached ones.
 */
public class ToolbarBroadcaster extends MvpViewState implements ToolbarListener {
    @Override
    public void setEditorTool(EditorTool tool) {
        // There is no null check: a null tool is stored and replayed as null.
        SetEditorToolEvent event = new SetEditorToolEvent(tool);
        // Recording happens before any view is called, so if a view throws, the command is still
        // stored and afterApply is skipped.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // With a null or empty view set nothing is forwarded and afterApply is skipped; the
        // command is only replayed once a view attaches.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).setEditorTool(tool);
            }

            // afterApply runs only after every attached view was called; AddToEndStrategy keeps
            // the command for later replays.
            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void changeToolbarTitle(int value) {
        // The title and subtitle go into separate commands with separate tags, so both kinds are
        // kept and replayed.
        ChangeToolbarTitleEvent event = new ChangeToolbarTitleEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).changeToolbarTitle(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onStraightenTransformChanged(int value) {
        // The int is forwarded and stored unchanged, with no range check or clamping.
        StraightenTransformChangedEvent event = new StraightenTransformChangedEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).onStraightenTransformChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onWarmthChanged(int value) {
        // Example: onWarmthChanged(-5) then onWarmthChanged(20) stores two commands, and a later
        // view receives -5 and then 20.
        WarmthChangedEvent event = new WarmthChangedEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).onWarmthChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void changeToolbarSubtitle(int value) {
        // Each subtitle call appends a command instead of replacing the previous one, so older
        // subtitle values are replayed before newer ones.
        ChangeToolbarSubtitleEvent event = new ChangeToolbarSubtitleEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).changeToolbarSubtitle(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onVignetteChanged(int value) {
        // Like the other value calls, the vignette value reaches current views right away and is
        // kept for views attaching later.
        VignetteChangedEvent event = new VignetteChangedEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).onVignetteChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onSaturationChanged(int value) {
        // Saturation commands share one ordered list with every other toolbar command, so their
        // position relative to brightness or contrast calls is preserved on replay.
        SaturationChangedEvent event = new SaturationChangedEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).onSaturationChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onBrightnessChanged(int value) {
        // Brightness values pass through untouched; any range limits are left to the listener.
        BrightnessChangedEvent event = new BrightnessChangedEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).onBrightnessChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onContrastChanged(int value) {
        // Every contrast call adds one more stored command, so repeated calls during a drag all
        // replay one by one.
        ContrastChangedEvent event = new ContrastChangedEvent(value);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).onContrastChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void setSeekBarValues(int first, int second, int third) {
        // The three ints travel together in one command, so replay delivers them as a single
        // setSeekBarValues call and never as partial values.
        SeekBarValuesEvent event = new SeekBarValuesEvent(first, second, third);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((ToolbarListener)iterator.next()).setSeekBarValues(first, second, third);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    /**
     * Each command class below passes its listener method name as the tag, together with
     * AddToEndStrategy.class. Its apply casts the view to ToolbarListener, so a view of another type
     * throws ClassCastException.
     */
    public class ChangeToolbarTitleEvent extends ViewCommand {
        /**
         * The primitive is copied when the command is built, so the replayed value is the one
         * passed at call time.
         */
        public final int value;

        ChangeToolbarTitleEvent(int value) {
            super("changeToolbarTitle", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            // Replay and live delivery end in the same listener call with the same value.
            listener.changeToolbarTitle(this.value);
        }
    }

    public class ChangeToolbarSubtitleEvent extends ViewCommand {
        public final int value;

        ChangeToolbarSubtitleEvent(int value) {
            // The tag differs from "changeToolbarTitle", so title and subtitle commands are told
            // apart by the store.
            super("changeToolbarSubtitle", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.changeToolbarSubtitle(this.value);
        }
    }

    public class BrightnessChangedEvent extends ViewCommand {
        /**
         * Stored as passed, including negative values.
         */
        public final int value;

        BrightnessChangedEvent(int value) {
            super("onBrightnessChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            // Calls onBrightnessChanged on the replay target with the value captured when the
            // command was built.
            listener.onBrightnessChanged(this.value);
        }
    }

    public class ContrastChangedEvent extends ViewCommand {
        /**
         * Holds the contrast value captured at call time.
         */
        public final int value;

        ContrastChangedEvent(int value) {
            super("onContrastChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.onContrastChanged(this.value);
        }
    }

    public class SaturationChangedEvent extends ViewCommand {
        /**
         * Holds the saturation value captured at call time.
         */
        public final int value;

        SaturationChangedEvent(int value) {
            super("onSaturationChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.onSaturationChanged(this.value);
        }
    }

    public class WarmthChangedEvent extends ViewCommand {
        /**
         * Holds the warmth value captured at call time.
         */
        public final int value;

        WarmthChangedEvent(int value) {
            super("onWarmthChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.onWarmthChanged(this.value);
        }
    }

    public class StraightenTransformChangedEvent extends ViewCommand {
        /**
         * Holds the straighten value captured at call time.
         */
        public final int value;

        StraightenTransformChangedEvent(int value) {
            super("onStraightenTransformChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.onStraightenTransformChanged(this.value);
        }
    }

    public class VignetteChangedEvent extends ViewCommand {
        /**
         * Holds the vignette value captured at call time.
         */
        public final int value;

        VignetteChangedEvent(int value) {
            super("onVignetteChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.onVignetteChanged(this.value);
        }
    }

    public class SetEditorToolEvent extends ViewCommand {
        /**
         * The EditorTool reference is kept as passed, null included.
         */
        public final EditorTool tool;

        SetEditorToolEvent(EditorTool tool) {
            super("setEditorTool", AddToEndStrategy.class);
            this.tool = tool;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.setEditorTool(this.tool);
        }
    }

    public class SeekBarValuesEvent extends ViewCommand {
        /**
         * first, second and third keep the argument order, and dispatch passes them back in that
         * same order.
         */
        public final int first;
        public final int second;
        public final int third;

        SeekBarValuesEvent(int first, int second, int third) {
            super("setSeekBarValues", AddToEndStrategy.class);
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((ToolbarListener)view);
        }

        public void dispatch(ToolbarListener listener) {
            listener.setSeekBarValues(this.first, this.second, this.third);
        }
    }
}
