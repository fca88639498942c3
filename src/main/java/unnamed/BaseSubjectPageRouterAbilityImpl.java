package unnamed;

/**
 * What BaseSubjectServiceImpl.createBaseSubjectPageRouterAbility returns. No caller uses a member yet.
 */
public final class BaseSubjectPageRouterAbilityImpl implements BaseSubjectPageRouterAbility {
}
