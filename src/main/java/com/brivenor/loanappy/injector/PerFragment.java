/*
 * Scope annotation for bindings kept once per fragment-level component instance.
 */
package com.brivenor.loanappy.injector;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Scope
@Retention(RUNTIME)
public @interface PerFragment {
}
