package unnamed;

/**
 * What BaseSubjectServiceImpl.getDeleteEpisodeHelper returns, one shared instance. No caller uses a member yet.
 */
public final class DeleteEpisodeHelperImpl implements DeleteEpisodeHelper {
    public static final DeleteEpisodeHelperImpl INSTANCE = new DeleteEpisodeHelperImpl();

    private DeleteEpisodeHelperImpl() {
    }
}
