/*
 * Thread-local source of d_2<n0>; each thread gets its own instance on first get.
 */
package io.realm.p3;

import io.realm.n0;

class c_2 extends ThreadLocal<d_2<n0>> {
    c_2(e_2 owner) {
        // No-op
    }

    @Override
    protected d_2<n0> initialValue() {
        return new d_2<>();
    }
}
