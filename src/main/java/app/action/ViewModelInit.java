/*
 * Defers the choice of creation extras until invoke, so nothing is read from the activity at
 * construction.
 */
package app.action;

import androidx.activity.ComponentActivity;

import functions.Producer;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

/**
 * Creation extras for MainActivity's view models: the given producer's, or else the activity's defaults.
 */
public final class ViewModelInit extends LambdaBase implements Producer {
    public final Function0 extrasProducer;
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelInit(Function0 extrasProducer, int kind, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null extrasProducer selects the activity's defaults; otherwise the producer's result
        // is returned as it is.
        return extrasProducer != null ? extrasProducer.invoke() : activity.getDefaultViewModelCreationExtras();
    }
}
