/*
 * Generic container created per thread by the thread-local holders a_2, b_2 and c_2.
 */
package io.realm.p3;

import java.util.IdentityHashMap;

class d_2<K> {

    d_2() {
        new IdentityHashMap<>();
    }
}
