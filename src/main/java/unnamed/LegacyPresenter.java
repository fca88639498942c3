/*
 * Deprecated controller that passes only the session buffer writer to its base and ignores the
 * options and HTTP params.
 */
package unnamed;

@Deprecated
public class LegacyPresenter extends BaseController<BaseNode> {
    public LegacyPresenter(SessionBufferWriter sessionBufferWriter, LegacyOptions legacyOptions, HttpParams httpParams) {
        super(sessionBufferWriter, null);
    }
}
