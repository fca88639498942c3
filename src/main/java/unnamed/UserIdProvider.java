package unnamed;

/**
 * A store that keeps values per user: getId is the user whose values are read and written (EpisodeStore answers
 * the logged-in user's id).
 */
public interface UserIdProvider {
    int getId();
}
