package unnamed;

/**
 * What BaseSubjectService.getExamStore() returns. Its callers use none of its members, so it declares
 * none.
 */
public interface ExamStore {
}
