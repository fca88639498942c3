package unnamed;

/**
 * The HD home's use case for the TV mission card, created by HomeHDService.createHDTvMissionUseCase.
 * Its callers call none of its members.
 */
public interface HDTvMissionUseCase {
}
