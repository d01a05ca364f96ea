package app.rx;

import reactive.StreamSubscriber;

/**
 * Subscriber that can report whether it accepted an offered value.
 */
public interface ConditionalSubscriber extends StreamSubscriber {

    /**
     * Offers a value to this subscriber.
     *
     * @param t the value to offer
     *
     * @return true if successful
     */
    boolean tryOnNext(Object t);
}
