package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: androidx.lifecycle.viewmodel.CreationExtras. */
public abstract class g1_2 extends CreationExtras {
}
