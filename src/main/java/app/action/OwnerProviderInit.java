/*
 * Defers a call on an androidx.activity owner until invoke(), returning either its l() result or
 * its h() result depending on kind.
 */
package app.action;

import functions.Producer;

import lambdas.LambdaBase;

public final class OwnerProviderInit extends LambdaBase implements Producer {
    /**
     * 0 and 2 yield owner.l(); 1 and any other value yield owner.h().
     */
    public final int kind;
    public final androidx.activity.o_2 owner;

    public OwnerProviderInit(androidx.activity.o_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.activity.o_2 owner = this.owner;
        int kind = this.kind;
        switch (kind) {
            // Each inner switch reaches the same call on both branches, so only the outer kind
            // decides the result; for example, kind 2 falls to its inner default and still returns
            // owner.l().
            case 0:
                switch (kind) {
                    case 0:
                        return owner.l();
                    default:
                        return owner.l();
                }
            case 1:
                switch (kind) {
                    case 1:
                        return owner.h();
                    default:
                        return owner.h();
                }
            case 2:
                switch (kind) {
                    case 0:
                        return owner.l();
                    default:
                        return owner.l();
                }
            default:
                switch (kind) {
                    case 1:
                        return owner.h();
                    default:
                        return owner.h();
                }
        }
    }
}
