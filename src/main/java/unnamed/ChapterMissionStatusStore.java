package unnamed;

/**
 * What BaseSubjectService.getChapterMissionStatusStore() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface ChapterMissionStatusStore {
}
