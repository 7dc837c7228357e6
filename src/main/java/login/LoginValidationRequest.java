/*
 * A request source with a Boolean result that has no members of its own.
 */
package login;

import app.paging.RequestSource;

public interface LoginValidationRequest extends RequestSource<Boolean> {}
