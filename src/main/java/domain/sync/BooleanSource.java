/*
 * Request source whose result is a Boolean, with no extra methods.
 */
package domain.sync;

import app.paging.RequestSource;

public interface BooleanSource extends RequestSource<Boolean> {
}
