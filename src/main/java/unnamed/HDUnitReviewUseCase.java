package unnamed;

/**
 * The HD home's use case for the unit review card, created by HomeHDService.createHDUnitReviewUseCase.
 * Its callers call none of its members.
 */
public interface HDUnitReviewUseCase {
}
