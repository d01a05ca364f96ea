package app.rx;

import streams.StreamSubscription;

/**
 * Interface combining a StreamSubscription with a FusionSubscriber.
 */
public interface FusionSubscriberBridge extends FusionSubscriber, StreamSubscription {

}
