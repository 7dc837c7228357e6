/*
 * A mapper with one no-argument call that returns ProfileData.
 */
package profile;

import app.repository.Mapper;

@SuppressWarnings("unused")
public interface UserProfile extends Mapper {
    ProfileData getProfile();
}
