package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel: b() = onCleared(). */
public abstract class z0_2 extends ViewModel {

    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
