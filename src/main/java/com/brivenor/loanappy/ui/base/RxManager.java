package com.brivenor.loanappy.ui.base;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps an owner's subscriptions, and joins it to one process-wide bus: a post of a tag reaches
 * every on() of that tag, in whichever RxManager it was made.
 */
public class RxManager {

    private static final Subject<Object[], Object[]> BUS = new SerializedSubject<>(PublishSubject.<Object[]>create());

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @SuppressWarnings("unchecked")
    public <T> void on(String tag, Action1<T> action) {
        mSubscriptions.add(BUS.filter(event -> tag.equals(event[0]))
                .subscribe(event -> action.call((T) event[1]), Throwable::printStackTrace));
    }

    public void post(Object tag, Object content) {
        BUS.onNext(new Object[]{tag, content});
    }

    public void clear() {
        mSubscriptions.clear();
    }
}
