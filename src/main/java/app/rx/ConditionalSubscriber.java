package app.rx;

import io.reactivex.rxjava3.core.FlowableSubscriber;

/**
 * Subscriber that can report whether it accepted an offered value.
 */
public interface ConditionalSubscriber extends FlowableSubscriber {

    /**
     * Offers a value to this subscriber.
     *
     * @param t the value to offer
     *
     * @return true if successful
     */
    boolean tryOnNext(Object t);
}
