package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A fuseable subscriber that can also be disposed.
 */
public interface FusionDisposableSubscriber extends FusionSubscriber, Disposable {

}
