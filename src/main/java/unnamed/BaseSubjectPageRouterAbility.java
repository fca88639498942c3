package unnamed;

/**
 * What BaseSubjectService.createBaseSubjectPageRouterAbility() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface BaseSubjectPageRouterAbility {
}
