package unnamed;

/**
 * The HD home's use case for the unit review card, created by HomeHDService.createHDUnitReviewUseCase.
 * Written from its callers, which call none of its members.
 */
public interface HDUnitReviewUseCase {
}
