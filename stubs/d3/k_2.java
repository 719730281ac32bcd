package d3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Stands for Kotlin's SAM wrapper that makes a function an androidx.lifecycle.Observer (the int is the wrapper's kind). */
public final class k_2 implements Observer<Object> {

    private final Function1<Object, ?> function;

    public k_2(int kind, Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
