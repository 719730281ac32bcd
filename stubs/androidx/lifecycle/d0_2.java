package androidx.lifecycle;

/** Stands for androidx.lifecycle.MutableLiveData: f = setValue, d = observe. */
public class d0_2<T> extends MutableLiveData<T> {

    public void f(T value) {
        setValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
