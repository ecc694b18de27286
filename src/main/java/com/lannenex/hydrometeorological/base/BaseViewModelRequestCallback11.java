package com.lannenex.hydrometeorological.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Account-error callback of a request: raises the view model's token-invalid signal.
 * Java, because it reaches the protected loginError from the same package.
 */
public final class BaseViewModelRequestCallback11 implements Function0<Unit> {

    private final BaseViewModel viewModel;

    public BaseViewModelRequestCallback11(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.getLoginError().setValue(true);
        return Unit.INSTANCE;
    }
}
