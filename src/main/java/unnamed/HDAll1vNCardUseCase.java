package unnamed;

/**
 * The HD home's use case for the all-1vN course card, created by
 * HomeHDService.createHDAll1vNCardUseCase. Its callers call none of its members.
 */
public interface HDAll1vNCardUseCase {
}
