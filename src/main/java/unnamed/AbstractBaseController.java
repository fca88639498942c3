package unnamed;

/**
 * Abstract marker base with no members of its own.
 */
public abstract class AbstractBaseController extends BaseController {
    // empty
}
