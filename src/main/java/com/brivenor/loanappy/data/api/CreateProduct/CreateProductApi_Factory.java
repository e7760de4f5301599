/*
 * Dagger factory for CreateProductApi: it holds a Provider of the service and, on each get(), asks
 * that provider for a service and wraps it in a new CreateProductApi. The static create builds
 * such a factory from a provider.
 */
package com.brivenor.loanappy.data.api.CreateProduct;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProductApi_Factory implements Factory<CreateProductApi> {
    private final Provider<CreateProductService> createProductServiceProvider;

    public CreateProductApi_Factory(Provider<CreateProductService> createProductServiceProvider) {
        assert createProductServiceProvider != null;
        this.createProductServiceProvider = createProductServiceProvider;
    }

    @Override
    public CreateProductApi get() {
        return new CreateProductApi(createProductServiceProvider.get());
    }

    public static Factory<CreateProductApi> create(Provider<CreateProductService> createProductServiceProvider) {
        return new CreateProductApi_Factory(createProductServiceProvider);
    }
}
