/*
 * Thread-local source of d_2<w0>; each thread gets its own instance on first get.
 */
package io.realm.p3;

import io.realm.w0;

class a_2 extends ThreadLocal<d_2<w0>> {
    a_2(e_2 owner) {
        // No-op
    }
    @Override
    protected d_2<w0> initialValue() {
        return new d_2<>();
    }
}
