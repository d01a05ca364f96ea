package app.rxerrors;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import org.reactivestreams.Subscriber;

/**
 * Each static hook is read once into a local, so a concurrent change cannot let a null check and
 * the later use see different values.
 */
public abstract class RxErrorUtils {

    static volatile Consumer errorConsumer;

    static volatile BiFunction firstWrapper;
    static volatile BiFunction secondWrapper;

    static volatile BooleanSupplier booleanSupplier;

    static volatile boolean enabled;

    /** 回调执行某个 BiFunction.apply() */
    static Object applyBiFunction(BiFunction f, Object t1, Object t2) {
        try {
            return f.apply(t1, t2);
        } catch (Throwable ex) {
            // Goes through ExceptionHelper.wrapOrThrow, so callers only ever see unchecked
            // throwables.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /** Whether the error is passed on as is instead of being wrapped. */
    static boolean isExpectedError(Throwable e) {
        // These types, including their subclasses, are reported unchanged. Any other error is
        // wrapped in UndeliverableException by reportError.
        if (e instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (e instanceof MissingBackpressureException) {
            return true;
        }
        if (e instanceof IllegalStateException) {
            return true;
        }
        if (e instanceof NullPointerException) {
            return true;
        }
        if (e instanceof IllegalArgumentException) {
            return true;
        }
        if (e instanceof CompositeException) {
            return true;
        }
        return false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns false when no supplier is set. A throwing supplier's exception propagates.
     */
    public static boolean evaluateFlag() {
        BooleanSupplier f = booleanSupplier;
        if (f != null) {
            try {
                return f.getAsBoolean();
            } catch (Throwable ex) {
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        // If this value in hooks is not set, it will be false.
        return false;
    }

    /** 为空则默认投递一个 NullPointerException() */
    public static void reportError(Throwable error) {
        Consumer f = errorConsumer;
        // A null error becomes a NullPointerException, so the consumer never receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            if (!isExpectedError(error)) {
                error = new UndeliverableException(error);
            }
        }

        // If the consumer throws, that throwable rather than the original error is printed and
        // passed to the uncaught handler.
        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace(); // NOPMD
                rethrowUncaught(e);
            }
        }

        error.printStackTrace(); // NOPMD
        rethrowUncaught(error);
    }

    /**
     * 当前线程的 UncaughtExceptionHandler 调用 uncaughtException(); 投递此异常;
     * Rethrows the throwable on the current thread through the current thread's uncaught exception handler.
     * @param e the throwable to rethrow, not null
     */
    static void rethrowUncaught(Throwable e) {
        Thread thread = Thread.currentThread();
        // Calls the handler directly on this thread instead of throwing, so the caller continues
        // once the handler returns.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    /** Lets the hook, if set, replace the subscriber. */
    public static Subscriber wrapSubscriber(Flowable source, Subscriber s) {
        // Without a hook the subscriber passes through unchanged.
        BiFunction f = firstWrapper;
        if (f != null) {
            return (Subscriber) applyBiFunction(f, source, s);
        }
        return s;
    }

    /** Lets the hook, if set, replace the observer. */
    public static Observer wrapObserver(Observable source, Observer s) {
        BiFunction f = secondWrapper;
        if (f != null) {
            return (Observer) applyBiFunction(f, source, s);
        }
        return s;
    }

}
