/*
 * Implements f_2 with equality by type alone. Any two e_2 instances are equal and share hash code
 * 37, so they act as one key.
 */
package io.realm.p3;

import io.reactivex.BackpressureStrategy;

public class e_2 implements f_2 {
    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    public e_2() {
        new a_2(this);
        new b_2(this);
        new c_2(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
