package ads.legacy.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

import app.ads.Gender;

/** The targeting an old-style mediation adapter gets with a request: birthday, gender, keywords, test mode and location. */
public final class MediationRequest {
    public final Date birthday;
    public final Gender gender;
    public final Set<String> keywords;
    public final boolean isTesting;
    public final Location location;

    /**
     * Each value is stored as given. Nothing here checks birthday, gender, keywords or location
     * for null.
     */
    public MediationRequest(Date birthday, Gender gender, Set<String> keywords, boolean isTesting, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.location = location;
    }
}
