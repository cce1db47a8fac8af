package app.memory;

/** One profile of an account session, as the session JSON gives it. */
public class Profile {
    public String formatStatusCode;
    public String statusDescription;
    public Boolean enabled;
    public String clientId;
    public String sessionCredentials;
    public long expiry;
}
