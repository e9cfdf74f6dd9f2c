package callback;

public interface ServiceContactCallback {

    /**
     * The contact, or "" when none could be fetched.
     */
    void onResult(String contact);
}
