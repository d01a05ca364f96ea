package app.rx;

import org.reactivestreams.Subscription;

/**
 * Interface combining a StreamSubscription with a FusionSubscriber.
 */
public interface FusionSubscriberBridge extends FusionSubscriber, Subscription {

}
