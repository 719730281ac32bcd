package sc;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Stands for kotlinx.coroutines.JobImpl, the Job() of a view-model scope: new u0_2(parent). */
public class u0_2 extends JobImpl {

    public u0_2(Job parent) {
        super(parent);
    }
}
