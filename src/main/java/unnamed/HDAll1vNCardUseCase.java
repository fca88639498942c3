package unnamed;

/**
 * The HD home's use case for the all-1vN course card, created by HomeHDService.createHDAll1vNCardUseCase.
 * Written from its callers, which call none of its members.
 */
public interface HDAll1vNCardUseCase {
}
