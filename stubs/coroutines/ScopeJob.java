package coroutines;

import kotlinx.coroutines.Job;

/** Stands for kotlinx.coroutines.JobImpl, as sc.u0_2: new ScopeJob(parent). */
public class ScopeJob extends sc.u0_2 {

    public ScopeJob(Job parent) {
        super(parent);
    }
}
