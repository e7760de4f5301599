/*
 * Dagger factory for OrderDetailApi; get() pulls an OrderDetailService from the provider and
 * constructs a new OrderDetailApi on every call.
 */
package com.brivenor.loanappy.data.api.orderDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailApi_Factory implements Factory<OrderDetailApi> {

    private final Provider<OrderDetailService> mOrderDetailServiceProvider;

    public OrderDetailApi_Factory(Provider<OrderDetailService> mOrderDetailServiceProvider) {
        // The null check runs only with Java assertions enabled, so a null provider may instead
        // surface as NullPointerException on the first get().
        assert mOrderDetailServiceProvider != null;
        this.mOrderDetailServiceProvider = mOrderDetailServiceProvider;
    }

    @Override
    public OrderDetailApi get() {
        return new OrderDetailApi(mOrderDetailServiceProvider.get());
    }

    public static Factory<OrderDetailApi> create(Provider<OrderDetailService> mOrderDetailServiceProvider) {
        return new OrderDetailApi_Factory(mOrderDetailServiceProvider);
    }

}
